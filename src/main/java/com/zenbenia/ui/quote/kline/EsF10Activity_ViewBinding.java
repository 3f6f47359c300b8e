/*
 * Binds EsF10Activity's views from a root view. It finds the back icon and the F10 view by id,
 * casts them into the activity's fields, and wires the back icon's click to back(). unbind
 * reverses this once by clearing the fields and the click listener.
 */
package com.zenbenia.ui.quote.kline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.quote.kline.view.EsKLineF10View;
import com.zenbenia.ui.view.EsIconTextView;

public class EsF10Activity_ViewBinding implements Unbinder {
  private EsF10Activity target;

  private View view2131493375;

  @UiThread
  public EsF10Activity_ViewBinding(EsF10Activity target) {
    // Uses the window's decor view as the root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsF10Activity_ViewBinding(final EsF10Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.es_activity_f10_back, "field 'mEtvBack' and method 'back'");
    target.mEtvBack = Utils.castView(view, R.id.es_activity_f10_back, "field 'mEtvBack'", EsIconTextView.class);
    view2131493375 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one burst of taps calls back()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mF10View = Utils.findRequiredViewAsType(source, R.id.es_activity_f10_view, "field 'mF10View'", EsKLineF10View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsF10Activity target = this.target;
    // A second unbind call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtvBack = null;
    target.mF10View = null;

    view2131493375.setOnClickListener(null);
    view2131493375 = null;
  }
}
