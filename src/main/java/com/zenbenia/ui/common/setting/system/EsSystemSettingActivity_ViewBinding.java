/*
 * Binds the system settings screen's views. It looks up three switches, a clickable row, a badge
 * view and a text view under a root view and stores them in the activity's fields. Checked changes
 * on the switches and clicks on the row are forwarded to methods on the activity. The four views
 * that get listeners are also kept here so that unbind can detach them. unbind clears everything
 * and works only once.
 */
package com.zenbenia.ui.common.setting.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBadgeTextView;
import com.zenbenia.ui.view.EsCusSwitchButton;

public class EsSystemSettingActivity_ViewBinding implements Unbinder {
  private EsSystemSettingActivity target;

  private View disconnectSwitchView;

  private View tradeSwitchView;

  private View messageSwitchView;

  private View warningView;

  @UiThread
  public EsSystemSettingActivity_ViewBinding(EsSystemSettingActivity target) {
    // With no root given, every lookup searches the activity window's decor view, which holds the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsSystemSettingActivity_ViewBinding(final EsSystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and the
    // method so that the error points at them.
    view = Utils.findRequiredView(source, R.id.es_activity_system_setting_switch_is_use_rington, "field 'mDisconnectSwitchRingtong' and method 'onCheckedChanged'");
    // castView checks that the view is an EsCusSwitchButton. The CompoundButton cast below throws
    // ClassCastException if the view is not also a CompoundButton.
    target.mDisconnectSwitchRingtong = Utils.castView(view, R.id.es_activity_system_setting_switch_is_use_rington, "field 'mDisconnectSwitchRingtong'", EsCusSwitchButton.class);
    // A separate reference is kept so unbind can still remove the listener after the activity's
    // field has been nulled.
    disconnectSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the button and its new checked state through unchanged.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_system_setting_switch_is_trade_use_rington, "field 'mTradeSwitchRingtong' and method 'onTradeCheckedChanged'");
    target.mTradeSwitchRingtong = Utils.castView(view, R.id.es_activity_system_setting_switch_is_trade_use_rington, "field 'mTradeSwitchRingtong'", EsCusSwitchButton.class);
    tradeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTradeCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_system_setting_switch_is_message_use_rington, "field 'mMessageSwitchRingtong' and method 'onMessageCheckedChanged'");
    target.mMessageSwitchRingtong = Utils.castView(view, R.id.es_activity_system_setting_switch_is_message_use_rington, "field 'mMessageSwitchRingtong'", EsCusSwitchButton.class);
    messageSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMessageCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_system_setting_rl_price_warning, "field 'mRlWarning' and method 'priceWarning'");
    target.mRlWarning = Utils.castView(view, R.id.es_activity_system_setting_rl_price_warning, "field 'mRlWarning'", RelativeLayout.class);
    warningView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so rapid taps call priceWarning once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceWarning();
      }
    });
    // These two views get no listener, so only the activity fields hold them and unbind has
    // nothing else to detach.
    target.mWarningBTV = Utils.findRequiredViewAsType(source, R.id.es_activity_system_setting_rl_price_warning_badge_view, "field 'mWarningBTV'", EsBadgeTextView.class);
    target.mTvVoice = Utils.findRequiredViewAsType(source, R.id.es_activity_system_setting_tv_voice, "field 'mTvVoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsSystemSettingActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisconnectSwitchRingtong = null;
    target.mTradeSwitchRingtong = null;
    target.mMessageSwitchRingtong = null;
    target.mRlWarning = null;
    target.mWarningBTV = null;
    target.mTvVoice = null;

    ((CompoundButton) disconnectSwitchView).setOnCheckedChangeListener(null);
    disconnectSwitchView = null;
    ((CompoundButton) tradeSwitchView).setOnCheckedChangeListener(null);
    tradeSwitchView = null;
    ((CompoundButton) messageSwitchView).setOnCheckedChangeListener(null);
    messageSwitchView = null;
    warningView.setOnClickListener(null);
    warningView = null;
  }
}
