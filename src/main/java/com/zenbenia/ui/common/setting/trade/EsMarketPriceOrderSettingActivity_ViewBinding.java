/*
 * Binds EsMarketPriceOrderSettingActivity. The toolbar and four check-mark views go into activity
 * fields. Four row views, two common and two CFFEX, get debouncing click listeners that call
 * stopOrder, priceUpDownOrder, stopOrderCffex and priceUpDownOrderCffex. The rows are not stored
 * in the activity; they are held only here so their listeners can be detached later. unbind clears
 * the five fields and removes the four listeners, and it throws if the bindings are already
 * cleared.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

public class EsMarketPriceOrderSettingActivity_ViewBinding implements Unbinder {
  private EsMarketPriceOrderSettingActivity target;

  /**
   * Holds the common stop-order row. The four row holders are declared in a different order from
   * the bindings below, which has no effect because each holder is paired by name with its own
   * lookup.
   */
  private View view2131494243;

  private View view2131494241;

  private View view2131494242;

  private View view2131494240;

  @UiThread
  public EsMarketPriceOrderSettingActivity_ViewBinding(EsMarketPriceOrderSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsMarketPriceOrderSettingActivity_ViewBinding(final EsMarketPriceOrderSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.es_activity_market_price_setting_toolbar, "field 'mToolBar'", EsBaseToolBar.class);
    // The four check marks, common then CFFEX, must exist as EsIconTextView in the layout; a
    // missing view or one of another type makes the constructor throw.
    target.mTvCheckStopOrderCommon = Utils.findRequiredViewAsType(source, R.id.es_item_choose_stop_order_common_tv_check, "field 'mTvCheckStopOrderCommon'", EsIconTextView.class);
    target.mTvCheckPriceUpDownOrderCommon = Utils.findRequiredViewAsType(source, R.id.es_item_choose_price_up_down_common_tv_check, "field 'mTvCheckPriceUpDownOrderCommon'", EsIconTextView.class);
    target.mTvCheckStopOrderCffex = Utils.findRequiredViewAsType(source, R.id.es_item_choose_stop_order_CFFEX_tv_check, "field 'mTvCheckStopOrderCffex'", EsIconTextView.class);
    target.mTvCheckPriceUpDownOrderCffex = Utils.findRequiredViewAsType(source, R.id.es_item_choose_price_up_down_CFFEX_tv_check, "field 'mTvCheckPriceUpDownOrderCffex'", EsIconTextView.class);
    // The row is looked up as a plain View because only a listener, not a field, is needed.
    view = Utils.findRequiredView(source, R.id.es_market_price_rl_stop_order_common, "method 'stopOrder'");
    view2131494243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_market_price_rl_price_up_down_order_common, "method 'priceUpDownOrder'");
    view2131494241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceUpDownOrder();
      }
    });
    // The CFFEX rows mirror the common rows, each with its own id and handler.
    view = Utils.findRequiredView(source, R.id.es_market_price_rl_stop_order_CFFEX, "method 'stopOrderCffex'");
    view2131494242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopOrderCffex();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_market_price_rl_price_up_down_order_CFFEX, "method 'priceUpDownOrderCffex'");
    view2131494240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceUpDownOrderCffex();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EsMarketPriceOrderSettingActivity target = this.target;
    // A null target means a previous unbind ran; the check turns a repeat call into a clear
    // exception instead of a null dereference on the already-cleared row holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTvCheckStopOrderCommon = null;
    target.mTvCheckPriceUpDownOrderCommon = null;
    target.mTvCheckStopOrderCffex = null;
    target.mTvCheckPriceUpDownOrderCffex = null;

    // Removing each listener drops that row's reference to the activity through the captured
    // target.
    view2131494243.setOnClickListener(null);
    view2131494243 = null;
    view2131494241.setOnClickListener(null);
    view2131494241 = null;
    view2131494242.setOnClickListener(null);
    view2131494242 = null;
    view2131494240.setOnClickListener(null);
    view2131494240 = null;
  }
}
