/*
 * Binds the thirteen view fields of a bank transfer screen to views found by id in a source view
 * hierarchy, and clears them again. The one-argument constructor uses the window's decor view as
 * the source and hands off to the two-argument constructor, which fills every field in turn.
 * unbind must come after binding and may run only once, because it nulls the stored target and
 * throws on a second call.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsIconTextView;

public class EsBankTransferActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; set by the constructor and nulled by unbind, so null here
   * means the bindings were already released.
   */
  private EsBankTransferActivity target;

  @UiThread
  public EsBankTransferActivity_ViewBinding(EsBankTransferActivity target) {
    // The decor view is the root of the whole window, so lookups reach every view in the
    // activity's content; the layout must already be in the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsBankTransferActivity_ViewBinding(EsBankTransferActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and the view to be of the given class; the
    // quoted text names the field in the exception thrown when either check fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_iv_back, "field 'iv_back'", EsIconTextView.class);
    target.tv_bank_no = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_tv_bank_no, "field 'tv_bank_no'", TextView.class);
    target.btn_query = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_itv_query, "field 'btn_query'", EsIconTextView.class);
    target.tv_future_to_bank_money = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_tv_future_to_bank_money, "field 'tv_future_to_bank_money'", TextView.class);
    target.tv_bank_to_future_money = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_tv_bank_to_future_money, "field 'tv_bank_to_future_money'", TextView.class);
    target.et_input_money = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_et_input_money, "field 'et_input_money'", EditText.class);
    target.tv_future_to_bank = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_tv_future_to_bank, "field 'tv_future_to_bank'", TextView.class);
    target.tv_bank_to_future = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_tv_bank_to_future, "field 'tv_bank_to_future'", TextView.class);
    target.rv_transfer_record = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_rv_transfer_record, "field 'rv_transfer_record'", RecyclerView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.rl_choose_bank = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_rl_choose_bank, "field 'rl_choose_bank'", RelativeLayout.class);
    target.itv_refresh = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_itv_refresh, "field 'itv_refresh'", EsIconTextView.class);
    target.rl_overlay = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_transfer_rl_overlay, "field 'rl_overlay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsBankTransferActivity target = this.target;
    // Copying target into a local first lets this check reject a second unbind before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any use of these fields
    // after unbind meets null.
    target.iv_back = null;
    target.tv_bank_no = null;
    target.btn_query = null;
    target.tv_future_to_bank_money = null;
    target.tv_bank_to_future_money = null;
    target.et_input_money = null;
    target.tv_future_to_bank = null;
    target.tv_bank_to_future = null;
    target.rv_transfer_record = null;
    target.tv_bank_name = null;
    target.rl_choose_bank = null;
    target.itv_refresh = null;
    target.rl_overlay = null;
  }
}
