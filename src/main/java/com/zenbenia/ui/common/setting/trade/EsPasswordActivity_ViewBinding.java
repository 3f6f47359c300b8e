/*
 * Binds seventeen views of EsPasswordActivity's layout into its fields. These cover the two
 * password tabs with their underlines and rows, three password input groups with their clear
 * icons, and the back and confirm controls. No click listeners are attached here, so unbind only
 * nulls the fields. A second unbind throws, because target is cleared on the first.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsCustomRelativeLayout;
import com.zenbenia.ui.view.EsIconTextView;

public class EsPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The only state in this binder; there are no per-view holders because no listeners need
   * detaching.
   */
  private EsPasswordActivity target;

  @UiThread
  public EsPasswordActivity_ViewBinding(EsPasswordActivity target) {
    // Searches the whole decor view, so the layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here because no anonymous listener captures it.
   */
  @UiThread
  public EsPasswordActivity_ViewBinding(EsPasswordActivity target, View source) {
    this.target = target;

    target.etv_back = Utils.findRequiredViewAsType(source, R.id.es_activity_password_etv_back, "field 'etv_back'", EsIconTextView.class);
    target.tv_trade_password = Utils.findRequiredViewAsType(source, R.id.es_activity_password_tv_trade_password, "field 'tv_trade_password'", TextView.class);
    target.tv_money_password = Utils.findRequiredViewAsType(source, R.id.es_activity_password_tv_money_password, "field 'tv_money_password'", TextView.class);
    // The underline views use findRequiredView without a type check, so any View with that id is
    // accepted.
    target.view_trade_password_underline = Utils.findRequiredView(source, R.id.es_activity_password_view_trade_password_underline, "field 'view_trade_password_underline'");
    target.view_money_password_underline = Utils.findRequiredView(source, R.id.es_activity_password_view_money_password_underline, "field 'view_money_password_underline'");
    target.rl_trade = Utils.findRequiredViewAsType(source, R.id.es_activity_password_rl_trade_password, "field 'rl_trade'", RelativeLayout.class);
    target.rl_money = Utils.findRequiredViewAsType(source, R.id.es_activity_password_rl_money_password, "field 'rl_money'", RelativeLayout.class);
    target.crl_old_password = Utils.findRequiredViewAsType(source, R.id.es_activity_password_crl_old_password, "field 'crl_old_password'", EsCustomRelativeLayout.class);
    target.crl_new_password = Utils.findRequiredViewAsType(source, R.id.es_activity_password_crl_new_password, "field 'crl_new_password'", EsCustomRelativeLayout.class);
    target.crl_new_password_again = Utils.findRequiredViewAsType(source, R.id.es_activity_password_crl_new_password_again, "field 'crl_new_password_again'", EsCustomRelativeLayout.class);
    // The three EditTexts are bound after their containers; the order does not matter, because
    // each lookup searches source independently.
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.es_activity_password_et_old_password, "field 'et_old_password'", EditText.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.es_activity_password_et_new_password, "field 'et_new_password'", EditText.class);
    target.et_new_password_again = Utils.findRequiredViewAsType(source, R.id.es_activity_password_et_new_password_again, "field 'et_new_password_again'", EditText.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.es_activity_password_tv_confirm, "field 'tv_confirm'", TextView.class);
    target.etv_clear_old_password = Utils.findRequiredViewAsType(source, R.id.es_activity_password_etv_clear_old_password, "field 'etv_clear_old_password'", EsIconTextView.class);
    target.etv_clear_new_password = Utils.findRequiredViewAsType(source, R.id.es_activity_password_etv_clear_new_password, "field 'etv_clear_new_password'", EsIconTextView.class);
    // The description string names the field as it is declared, so error messages match the
    // activity field.
    target.etv_clear_new_password_agagin = Utils.findRequiredViewAsType(source, R.id.es_activity_password_etv_clear_new_password_again, "field 'etv_clear_new_password_agagin'", EsIconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the bound views be collected even if the activity object lives on.
    target.etv_back = null;
    target.tv_trade_password = null;
    target.tv_money_password = null;
    target.view_trade_password_underline = null;
    target.view_money_password_underline = null;
    target.rl_trade = null;
    target.rl_money = null;
    target.crl_old_password = null;
    target.crl_new_password = null;
    target.crl_new_password_again = null;
    target.et_old_password = null;
    target.et_new_password = null;
    target.et_new_password_again = null;
    target.tv_confirm = null;
    target.etv_clear_old_password = null;
    target.etv_clear_new_password = null;
    target.etv_clear_new_password_agagin = null;
  }
}
