/*
 * Connects EsDefaultStrategyActivity to its layout. The constructor looks up every annotated view
 * under a root view, stores each view in the activity's field and attaches click listeners to the
 * four strategy rows that call the matching activity handler. unbind undoes this: it clears the
 * activity fields and detaches the listeners, and a second call throws. The constructor needs the
 * layout already set, because each lookup fails if its id is absent.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

public class EsDefaultStrategyActivity_ViewBinding implements Unbinder {
  private EsDefaultStrategyActivity target;

  /**
   * Each row view is kept here only so unbind can remove its listener after the activity fields
   * are cleared.
   */
  private View view2131493742;

  private View view2131493743;

  private View view2131493744;

  private View view2131493741;

  @UiThread
  public EsDefaultStrategyActivity_ViewBinding(EsDefaultStrategyActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsDefaultStrategyActivity_ViewBinding(final EsDefaultStrategyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message thrown when the id is missing or
    // the view has the wrong type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.es_activity_default_strategy_setting_toolbar, "field 'mToolBar'", EsBaseToolBar.class);
    // One lookup serves both the mRlStopBoth field and the stopBoth click, so the row is found
    // once and then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.es_default_strategy_limit_stop_both, "field 'mRlStopBoth' and method 'stopBoth'");
    target.mRlStopBoth = Utils.castView(view, R.id.es_default_strategy_limit_stop_both, "field 'mRlStopBoth'", RelativeLayout.class);
    view2131493742 = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // quick double tap calls stopBoth once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopBoth();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_default_strategy_limit_stop_lose, "field 'mRlStopLose' and method 'stopLose'");
    target.mRlStopLose = Utils.castView(view, R.id.es_default_strategy_limit_stop_lose, "field 'mRlStopLose'", RelativeLayout.class);
    view2131493743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopLose();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_default_strategy_limit_stop_surplus, "field 'mRlStopSurplus' and method 'stopSurplus'");
    target.mRlStopSurplus = Utils.castView(view, R.id.es_default_strategy_limit_stop_surplus, "field 'mRlStopSurplus'", RelativeLayout.class);
    view2131493744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopSurplus();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_default_strategy_dynamic_tracking, "field 'mRlDynamicTracking' and method 'stopDynamicTracking'");
    target.mRlDynamicTracking = Utils.castView(view, R.id.es_default_strategy_dynamic_tracking, "field 'mRlDynamicTracking'", RelativeLayout.class);
    view2131493741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopDynamicTracking();
      }
    });
    target.mTvCheckStopBoth = Utils.findRequiredViewAsType(source, R.id.es_item_choose_stop_both_tv_check, "field 'mTvCheckStopBoth'", EsIconTextView.class);
    target.mTvCheckStopLose = Utils.findRequiredViewAsType(source, R.id.es_item_choose_stop_lose_tv_check, "field 'mTvCheckStopLose'", EsIconTextView.class);
    target.mTvCheckStopSurplus = Utils.findRequiredViewAsType(source, R.id.es_item_choose_stop_surplus_tv_check, "field 'mTvCheckStopSurplus'", EsIconTextView.class);
    target.mTvCheckDynamicTracking = Utils.findRequiredViewAsType(source, R.id.es_item_choose_dynamic_tracking_tv_check, "field 'mTvCheckDynamicTracking'", EsIconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsDefaultStrategyActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRlStopBoth = null;
    target.mRlStopLose = null;
    target.mRlStopSurplus = null;
    target.mRlDynamicTracking = null;
    target.mTvCheckStopBoth = null;
    target.mTvCheckStopLose = null;
    target.mTvCheckStopSurplus = null;
    target.mTvCheckDynamicTracking = null;

    // The anonymous listeners capture target, so removing them stops the row views from keeping
    // the activity reachable.
    view2131493742.setOnClickListener(null);
    view2131493742 = null;
    view2131493743.setOnClickListener(null);
    view2131493743 = null;
    view2131493744.setOnClickListener(null);
    view2131493744 = null;
    view2131493741.setOnClickListener(null);
    view2131493741 = null;
  }
}
