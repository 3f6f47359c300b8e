/*
 * Binds the bank list screen's back icon and recycler view from a root view into the activity's
 * fields, with no listeners attached, and nulls those fields again when unbind is called once.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsIconTextView;

public class EsBankChoosingActivity_ViewBinding implements Unbinder {
  private EsBankChoosingActivity target;

  @UiThread
  public EsBankChoosingActivity_ViewBinding(EsBankChoosingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsBankChoosingActivity_ViewBinding(EsBankChoosingActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has the wrong type, so the activity
    // never sees a null or wrongly typed field after binding.
    target.itv_back = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_choose_itv_back, "field 'itv_back'", EsIconTextView.class);
    target.rv_bank_list = Utils.findRequiredViewAsType(source, R.id.es_activity_bank_choose_rv_bank_list, "field 'rv_bank_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsBankChoosingActivity target = this.target;
    // A second unbind throws because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itv_back = null;
    target.rv_bank_list = null;
  }
}
