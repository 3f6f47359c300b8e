/*
 * Wires the price-warning ringtone screen: looks up its list, toolbar, switch, time label,
 * container and divider, and routes the switch's checked changes to the activity's
 * onCheckedChanged and taps on the time row to chooseTime. The two views that carry listeners are
 * kept in their own fields so unbind can detach them after clearing the activity's fields.
 * Construction needs the layout already inflated, and unbind may be called only once.
 */
package com.zenbenia.ui.common.setting.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCusSwitchButton;

public class EsPriceWarningRingtoneActivity_ViewBinding implements Unbinder {
  private EsPriceWarningRingtoneActivity target;

  /**
   * Holds the switch so its checked-change listener can be removed on unbind.
   */
  private View view2131493483;

  /**
   * Holds the time row, which has a click handler but no activity field.
   */
  private View view2131493481;

  @UiThread
  public EsPriceWarningRingtoneActivity_ViewBinding(EsPriceWarningRingtoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsPriceWarningRingtoneActivity_ViewBinding(final EsPriceWarningRingtoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_rv, "field 'mRv'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_toolbar, "field 'mToolbar'", EsBaseToolBar.class);
    // Found untyped first so the same view can be cast into mSwitch and also used as a
    // CompoundButton for the listener; the message names both field and method for the failure
    // case.
    view = Utils.findRequiredView(source, R.id.es_activity_price_warning_switch_is_use_rington, "field 'mSwitch' and method 'onCheckedChanged'");
    target.mSwitch = Utils.castView(view, R.id.es_activity_price_warning_switch_is_use_rington, "field 'mSwitch'", EsCusSwitchButton.class);
    view2131493483 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_tv_time, "field 'mTvTime'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.es_activity_price_warning_divide_line, "field 'mDivideLine'");
    view = Utils.findRequiredView(source, R.id.es_activity_price_warning_rl_time, "method 'chooseTime'");
    view2131493481 = view;
    // The debouncing listener drops further clicks until the main thread has run its queued work,
    // so a quick double tap calls chooseTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EsPriceWarningRingtoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mToolbar = null;
    target.mSwitch = null;
    target.mTvTime = null;
    target.mLlContainer = null;
    target.mDivideLine = null;

    ((CompoundButton) view2131493483).setOnCheckedChangeListener(null);
    view2131493483 = null;
    view2131493481.setOnClickListener(null);
    view2131493481 = null;
  }
}
