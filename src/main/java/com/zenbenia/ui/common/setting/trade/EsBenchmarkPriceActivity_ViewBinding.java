/*
 * Binds the seven view fields of EsBenchmarkPriceActivity and wires its three option rows to
 * orderPrice, counterPrice and lastPrice. Each clickable row is looked up once, cast into its
 * field, kept in a private view field here and given a debouncing click listener. The private
 * fields exist so that unbind can remove those listeners after the target's own fields are nulled.
 * unbind may run only once: it nulls the stored target and throws if called again.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

public class EsBenchmarkPriceActivity_ViewBinding implements Unbinder {
  private EsBenchmarkPriceActivity target;

  /**
   * This field and the next two hold the order, counter and last price rows, in that order, so
   * unbind can detach their listeners.
   */
  private View view2131493662;

  private View view2131493660;

  private View view2131493661;

  @UiThread
  public EsBenchmarkPriceActivity_ViewBinding(EsBenchmarkPriceActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsBenchmarkPriceActivity_ViewBinding(final EsBenchmarkPriceActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.es_activity_benchmark_price_setting_toolbar, "field 'mToolBar'", EsBaseToolBar.class);
    // The lookup and the cast are split here because the same view object is needed for both the
    // field and the listener; the description names both, so a missing row reports the field and
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.es_benchmark_order_price, "field 'mRlOrderPrice' and method 'orderPrice'");
    target.mRlOrderPrice = Utils.castView(view, R.id.es_benchmark_order_price, "field 'mRlOrderPrice'", RelativeLayout.class);
    view2131493662 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession. The
    // listener captures the final target parameter, not this.target, so it keeps calling the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_benchmark_counter_price_when_order, "field 'mRlCounterPrice' and method 'counterPrice'");
    target.mRlCounterPrice = Utils.castView(view, R.id.es_benchmark_counter_price_when_order, "field 'mRlCounterPrice'", RelativeLayout.class);
    view2131493660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counterPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_benchmark_last_price_when_order, "field 'mRlLastPrice' and method 'lastPrice'");
    target.mRlLastPrice = Utils.castView(view, R.id.es_benchmark_last_price_when_order, "field 'mRlLastPrice'", RelativeLayout.class);
    view2131493661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastPrice();
      }
    });
    target.mTvCheckOrderPrice = Utils.findRequiredViewAsType(source, R.id.es_item_choose_order_price_tv_check, "field 'mTvCheckOrderPrice'", EsIconTextView.class);
    target.mTvCheckCounterPrice = Utils.findRequiredViewAsType(source, R.id.es_item_choose_counter_price_tv_check, "field 'mTvCheckCounterPrice'", EsIconTextView.class);
    target.mTvCheckLastPrice = Utils.findRequiredViewAsType(source, R.id.es_item_choose_last_price_tv_check, "field 'mTvCheckLastPrice'", EsIconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsBenchmarkPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRlOrderPrice = null;
    target.mRlCounterPrice = null;
    target.mRlLastPrice = null;
    target.mTvCheckOrderPrice = null;
    target.mTvCheckCounterPrice = null;
    target.mTvCheckLastPrice = null;

    // Listeners must be removed because each anonymous listener still holds the activity through
    // its captured target; without this the rows would keep calling handlers on an unbound
    // activity.
    view2131493662.setOnClickListener(null);
    view2131493662 = null;
    view2131493660.setOnClickListener(null);
    view2131493660 = null;
    view2131493661.setOnClickListener(null);
    view2131493661 = null;
  }
}
