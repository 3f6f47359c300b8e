/*
 * Butter Knife binding that fills the nine view fields of the stop loss parameters screen from a
 * root view. Unlike the order price binding, it sets no click listeners, because the activity
 * registers its own in bindOnClick and onResume. unbind nulls every field and may run only once.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCusSwitchButton;

public class EsStopLossParamsSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private EsStopLossParamsSettingActivity target;

  @UiThread
  public EsStopLossParamsSettingActivity_ViewBinding(EsStopLossParamsSettingActivity target) {
    // The window's decor view is the root that every id below is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsStopLossParamsSettingActivity_ViewBinding(EsStopLossParamsSettingActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has the wrong type, so a layout change surfaces here at bind time.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.es_activity_stop_loss_setting_toolbar, "field 'mToolBar'", EsBaseToolBar.class);
    target.mRlStopLossAuto = Utils.findRequiredViewAsType(source, R.id.es_activity_stop_loss_auto, "field 'mRlStopLossAuto'", RelativeLayout.class);
    // The switch must be an EsCusSwitchButton, because the activity calls setChecked and
    // setOnCheckedChangeListener on it.
    target.mSwitchStopLossAuto = Utils.findRequiredViewAsType(source, R.id.es_activity_stop_loss_auto_switch, "field 'mSwitchStopLossAuto'", EsCusSwitchButton.class);
    target.mRlDefaultStrategy = Utils.findRequiredViewAsType(source, R.id.es_activity_stop_loss_default_strategy, "field 'mRlDefaultStrategy'", RelativeLayout.class);
    target.mTvDefaultStrategy = Utils.findRequiredViewAsType(source, R.id.es_activity_stop_loss_tv_default_strategy, "field 'mTvDefaultStrategy'", TextView.class);
    target.mRlBenchmarkPrice = Utils.findRequiredViewAsType(source, R.id.es_activity_stop_loss_benchmark_price, "field 'mRlBenchmarkPrice'", RelativeLayout.class);
    target.mTvBenchmarkPrice = Utils.findRequiredViewAsType(source, R.id.es_activity_stop_loss_tv_benchmark_price, "field 'mTvBenchmarkPrice'", TextView.class);
    target.mRlDefaultPointSetting = Utils.findRequiredViewAsType(source, R.id.es_activity_default_stop_loss_point_setting, "field 'mRlDefaultPointSetting'", RelativeLayout.class);
    target.mRlDefaultOrderPrice = Utils.findRequiredViewAsType(source, R.id.es_activity_stop_loss_default_order_price, "field 'mRlDefaultOrderPrice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsStopLossParamsSettingActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above stays correct even if a later
    // step fails.
    this.target = null;

    target.mToolBar = null;
    target.mRlStopLossAuto = null;
    target.mSwitchStopLossAuto = null;
    target.mRlDefaultStrategy = null;
    target.mTvDefaultStrategy = null;
    target.mRlBenchmarkPrice = null;
    target.mTvBenchmarkPrice = null;
    target.mRlDefaultPointSetting = null;
    target.mRlDefaultOrderPrice = null;
  }
}
