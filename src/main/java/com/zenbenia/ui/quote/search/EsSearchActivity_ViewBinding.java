/*
 * Connects EsSearchActivity's annotated fields and handlers to its views. The search EditText gets
 * an editor-action listener, a focus listener and a TextWatcher that forward to onAction,
 * onFocusChange and afterTextChanged; the clear and close views get debounced click listeners; the
 * list and empty-state views are only assigned to fields. Every view with a listener is kept in a
 * field, together with the TextWatcher, so unbind can detach exactly what was attached. unbind may
 * run only once per binding.
 */
package com.zenbenia.ui.quote.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsIconTextView;

public class EsSearchActivity_ViewBinding implements Unbinder {
  private EsSearchActivity target;

  private View view2131494510;

  /**
   * The same watcher instance is kept because removeTextChangedListener needs it, and a TextView
   * can hold several watchers.
   */
  private TextWatcher view2131494510TextWatcher;

  private View view2131494596;

  private View view2131494386;

  @UiThread
  public EsSearchActivity_ViewBinding(EsSearchActivity target) {
    // Looking up from the decor view searches the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsSearchActivity_ViewBinding(final EsSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_activity_search_text, "field 'mEditText', method 'onAction', method 'onFocusChange', and method 'afterTextChanged'");
    // The view is found once as a plain View and then cast, so the field and every listener below
    // use the same reference.
    target.mEditText = Utils.castView(view, R.id.et_activity_search_text, "field 'mEditText'", EditText.class);
    view2131494510 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // onAction's return value is passed through; false lets the editor's own handling of the
        // action continue.
        return target.onAction(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only afterTextChanged is forwarded, so the activity sees each edit once it has been applied.
    view2131494510TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131494510TextWatcher);
    view = Utils.findRequiredView(source, R.id.itv_activity_search_clean_text, "field 'mIconTextView' and method 'clearContent'");
    target.mIconTextView = Utils.castView(view, R.id.itv_activity_search_clean_text, "field 'mIconTextView'", EsIconTextView.class);
    view2131494596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_search_activity_search_tv_close, "field 'mTvBack' and method 'back'");
    target.mTvBack = Utils.castView(view, R.id.es_search_activity_search_tv_close, "field 'mTvBack'", TextView.class);
    view2131494386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mSearchListView = Utils.findRequiredViewAsType(source, R.id.rv_search_contract_result, "field 'mSearchListView'", RecyclerView.class);
    target.mRlNoContent = Utils.findRequiredViewAsType(source, R.id.es_search_activity_search_rl_no_content, "field 'mRlNoContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mIconTextView = null;
    target.mTvBack = null;
    target.mSearchListView = null;
    target.mRlNoContent = null;

    ((TextView) view2131494510).setOnEditorActionListener(null);
    // Each listener is cleared on the same view it was set on, keeping the removed activity from
    // being reachable through its views.
    view2131494510.setOnFocusChangeListener(null);
    ((TextView) view2131494510).removeTextChangedListener(view2131494510TextWatcher);
    view2131494510TextWatcher = null;
    view2131494510 = null;
    view2131494596.setOnClickListener(null);
    view2131494596 = null;
    view2131494386.setOnClickListener(null);
    view2131494386 = null;
  }
}
