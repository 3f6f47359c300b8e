/*
 * Binds the interval-picking screen: finds its toolbar, four label views and four check icons into
 * the activity's fields, and hooks each of the four rows to its changeFirst to changeFourth
 * handler through debouncing click listeners. The row views are kept in fields of this binding
 * only so unbind can remove the listeners; the activity holds no reference to them. Construction
 * needs the inflated layout, and unbind is single-use.
 */
package com.zenbenia.ui.common.setting.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

public class EsPriceWarningTimeActivity_ViewBinding implements Unbinder {
  private EsPriceWarningTimeActivity target;

  private View view2131493477;

  private View view2131493479;

  private View view2131493480;

  private View view2131493478;

  @UiThread
  public EsPriceWarningTimeActivity_ViewBinding(EsPriceWarningTimeActivity target) {
    // Searching the decor view means the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsPriceWarningTimeActivity_ViewBinding(final EsPriceWarningTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type, so a layout change that drops or retypes a view fails at bind time rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_time_toolbar, "field 'mToolbar'", EsBaseToolBar.class);
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_tv_first, "field 'mTvFirst'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvThird = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_tv_third, "field 'mTvThird'", TextView.class);
    target.mTvFourth = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_tv_fourth, "field 'mTvFourth'", TextView.class);
    target.mEtvFirst = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_etv_first, "field 'mEtvFirst'", EsIconTextView.class);
    target.mEtvSecond = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_etv_second, "field 'mEtvSecond'", EsIconTextView.class);
    target.mEtvThird = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_etv_third, "field 'mEtvThird'", EsIconTextView.class);
    target.mEtvFourth = Utils.findRequiredViewAsType(source, R.id.es_activity_price_warning_etv_fourth, "field 'mEtvFourth'", EsIconTextView.class);
    // Only the handler is named in the message because the row itself is not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.es_activity_price_warning_rl_first, "method 'changeFirst'");
    view2131493477 = view;
    // Debouncing drops further clicks until the main thread has run its pending work, so a fast
    // double tap stores the value once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeFirst();
      }
    });
    // The shared local view is reassigned for each row, so each row must be saved to its field
    // before the next lookup overwrites it.
    view =  Utils.findRequiredView(source, R.id.es_activity_price_warning_rl_second, "method 'changeSecond'");
    view2131493479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeSecond();
      }
    });
    view =  Utils.findRequiredView(source, R.id.es_activity_price_warning_rl_third, "method 'changeThird'");
    view2131493480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeThird();
      }
    });
    view =  Utils.findRequiredView(source, R.id.es_activity_price_warning_rl_fourth, "method 'changeFourth'");
    view2131493478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeFourth();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EsPriceWarningTimeActivity target = this.target;
    // The target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound view fields are cleared; the activity's other state is left as it was.
    target.mToolbar = null;
    target.mTvFirst = null;
    target.mTvSecond = null;
    target.mTvThird = null;
    target.mTvFourth = null;
    target.mEtvFirst = null;
    target.mEtvSecond = null;
    target.mEtvThird = null;
    target.mEtvFourth = null;

    // Removing each click listener drops the anonymous handlers that capture the activity, so row
    // views still referenced elsewhere cannot keep it alive.
    view2131493477.setOnClickListener(null);
    view2131493477 = null;
    view2131493479.setOnClickListener(null);
    view2131493479 = null;
    view2131493480.setOnClickListener(null);
    view2131493480 = null;
    view2131493478.setOnClickListener(null);
    view2131493478 = null;
  }
}
