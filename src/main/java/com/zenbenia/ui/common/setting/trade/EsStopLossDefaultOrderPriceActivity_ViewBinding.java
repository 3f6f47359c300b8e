/*
 * Butter Knife binding for the order price screen that looks up the activity's views under a root
 * view, stores them in its fields, and routes taps on the two rows to stopLoseAndBreakEven and
 * stopProfit. The one-argument constructor uses the window's decor view as the root. unbind nulls
 * the fields and detaches both click listeners, and it may run only once.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;

public class EsStopLossDefaultOrderPriceActivity_ViewBinding implements Unbinder {
  private EsStopLossDefaultOrderPriceActivity target;

  /**
   * The two rows are kept here so that unbind can remove the listeners attached to them.
   */
  private View viewStopLoseAndBreakEven;

  private View viewStopProfit;

  @UiThread
  public EsStopLossDefaultOrderPriceActivity_ViewBinding(
      EsStopLossDefaultOrderPriceActivity target) {
    // The decor view is used as the search root, so any id under the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsStopLossDefaultOrderPriceActivity_ViewBinding(
      final EsStopLossDefaultOrderPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted description if the id is
    // missing or the view has another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.es_activity_default_order_price_setting_toolbar, "field 'mToolBar'", EsBaseToolBar.class);
    // The row is looked up once and used for two things: it is cast into the field, and it gets
    // the click listener. That is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.es_stop_lose_and_break_even_order_price, "field 'mRlStopLoseAndBreakEven' and method 'stopLoseAndBreakEven'");
    target.mRlStopLoseAndBreakEven = Utils.castView(view, R.id.es_stop_lose_and_break_even_order_price, "field 'mRlStopLoseAndBreakEven'", RelativeLayout.class);
    viewStopLoseAndBreakEven = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopLoseAndBreakEven();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_stop_profit_order_price, "field 'mRlStopProfit' and method 'stopProfit'");
    target.mRlStopProfit = Utils.castView(view, R.id.es_stop_profit_order_price, "field 'mRlStopProfit'", RelativeLayout.class);
    viewStopProfit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopProfit();
      }
    });
    target.mTvStopLoseAndBreakEven = Utils.findRequiredViewAsType(source, R.id.es_item_choose_stop_lose_and_break_even_tv_check, "field 'mTvStopLoseAndBreakEven'", TextView.class);
    target.mTvStopProfit = Utils.findRequiredViewAsType(source, R.id.es_item_choose_stop_profit_tv_check, "field 'mTvStopProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsStopLossDefaultOrderPriceActivity target = this.target;
    // A cleared target marks the binding as already unbound; a second unbind throws instead of
    // failing on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRlStopLoseAndBreakEven = null;
    target.mRlStopProfit = null;
    target.mTvStopLoseAndBreakEven = null;
    target.mTvStopProfit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, after which both
    // view references are released.
    viewStopLoseAndBreakEven.setOnClickListener(null);
    viewStopLoseAndBreakEven = null;
    viewStopProfit.setOnClickListener(null);
    viewStopProfit = null;
  }
}
