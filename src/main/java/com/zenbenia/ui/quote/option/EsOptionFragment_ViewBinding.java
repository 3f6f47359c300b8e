/*
 * Wires an EsOptionFragment to its layout: the constructor looks up four required views by id,
 * stores them in the fragment's fields, and attaches a debounced click listener to the
 * contract-name row that calls chooseCommodity. The clicked view is also kept in a field so unbind
 * can detach the same listener later. unbind clears the fragment's view fields and that listener,
 * and may run only once per binding.
 */
package com.zenbenia.ui.quote.option;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsLOptionList;
import com.zenbenia.ui.view.EsOptionHeaderView;
import com.zenbenia.ui.view.EsTOptionList;

public class EsOptionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private EsOptionFragment target;

  /**
   * Held only so unbind can remove the click listener from the exact view it was set on.
   */
  private View view2131494362;

  @UiThread
  public EsOptionFragment_ViewBinding(final EsOptionFragment target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.es_quote_option_favorite_base_toolbar, "field 'mToolBar'", EsBaseToolBar.class);
    target.mOptionHeaderView = Utils.findRequiredViewAsType(source, R.id.es_view_option_header, "field 'mOptionHeaderView'", EsOptionHeaderView.class);
    target.mTOptionList = Utils.findRequiredViewAsType(source, R.id.es_option_tlist, "field 'mTOptionList'", EsTOptionList.class);
    target.mLOptionList = Utils.findRequiredViewAsType(source, R.id.es_option_llist, "field 'mLOptionList'", EsLOptionList.class);
    view = Utils.findRequiredView(source, R.id.es_rl_option_bet_contractName, "method 'chooseCommodity'");
    view2131494362 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls chooseCommodity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCommodity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before nulling the field lets the rest of the method still clear
    // the fragment's fields.
    EsOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mOptionHeaderView = null;
    target.mTOptionList = null;
    target.mLOptionList = null;

    view2131494362.setOnClickListener(null);
    view2131494362 = null;
  }
}
