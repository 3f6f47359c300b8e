/*
 * Looks up eleven views of a settings screen in a given root view and stores them into the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor
 * searches the activity's window decor view, so it must run after the content view is set. No
 * listeners are attached here, so unbinding only drops field references. Each binding object
 * serves one bind and one unbind, and its target reference doubles as the "still bound" flag.
 */
package com.zenbenia.ui.common.setting.system;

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

public class EsCodeTableSettingActivity_ViewBinding implements Unbinder {
  private EsCodeTableSettingActivity target;

  @UiThread
  public EsCodeTableSettingActivity_ViewBinding(EsCodeTableSettingActivity target) {
    // Delegates with the decor view as the search root, so every id below is looked up across the
    // whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsCodeTableSettingActivity_ViewBinding(EsCodeTableSettingActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view is not of the given type, so layout and field types must stay in step.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_toolbar, "field 'mToolbar'", EsBaseToolBar.class);
    target.mRlSaveData = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_is_save_data, "field 'mRlSaveData'", RelativeLayout.class);
    target.mRlMannualUpdate = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_mannual_update, "field 'mRlMannualUpdate'", RelativeLayout.class);
    target.mRlClearData = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_clear_data, "field 'mRlClearData'", RelativeLayout.class);
    target.mSwitchButtonIsSaveCodeTable = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_is_save_data_switch_button, "field 'mSwitchButtonIsSaveCodeTable'", EsCusSwitchButton.class);
    target.mRlOverLay = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_rl_overlay, "field 'mRlOverLay'", RelativeLayout.class);
    // A plain View lookup with no cast, since this field needs only the View type.
    target.mDivideView = Utils.findRequiredView(source, R.id.es_activity_code_table_divide_view, "field 'mDivideView'");
    target.mRlQuoteAddress = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_quote_address, "field 'mRlQuoteAddress'", RelativeLayout.class);
    target.mTvQuoteAddress = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_tv_quote_address, "field 'mTvQuoteAddress'", TextView.class);
    target.mRlQuoteUpdateTime = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_quote_update_time, "field 'mRlQuoteUpdateTime'", RelativeLayout.class);
    target.mTvQuoteUpdateTime = Utils.findRequiredViewAsType(source, R.id.es_activity_code_table_tv_quote_update_time, "field 'mTvQuoteUpdateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsCodeTableSettingActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself keeps no activity reference afterwards.
    this.target = null;

    // Nulling each view field lets the views be released with the layout even if the activity
    // instance is still referenced.
    target.mToolbar = null;
    target.mRlSaveData = null;
    target.mRlMannualUpdate = null;
    target.mRlClearData = null;
    target.mSwitchButtonIsSaveCodeTable = null;
    target.mRlOverLay = null;
    target.mDivideView = null;
    target.mRlQuoteAddress = null;
    target.mTvQuoteAddress = null;
    target.mRlQuoteUpdateTime = null;
    target.mTvQuoteUpdateTime = null;
  }
}
