/*
 * Binds the trade calendar screen's views into the activity's fields and routes taps on seven
 * views to activity methods, then undoes all of it on unbind. The one-argument constructor uses
 * the window's decor view as the lookup root, so the activity's content view must already be set
 * when it runs. The two-argument constructor looks up each required view and casts it into the
 * matching activity field. For clickable views, it also keeps the view in a private field of this
 * class so unbind can later detach the listener. unbind clears every activity field, then removes
 * the listeners and drops the kept views, and a second call throws.
 */
package com.zenbenia.ui.common.setting.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class EsTradeCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private EsTradeCalendarActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them. The activity fields
   * alone would not cover headRlView, which has no activity field.
   */
  private View onlineHeadView;
  private View offlineHeadView;
  private View tipsHeadView;
  private View yearSelectLeftView;
  private View yearSelectRightView;
  private View yearCancelView;
  private View headRlView;

  @UiThread
  public EsTradeCalendarActivity_ViewBinding(EsTradeCalendarActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsTradeCalendarActivity_ViewBinding(final EsTradeCalendarActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a listener, so one instance is cast
    // into the field, given the listener and kept for unbind.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_toolbar, "field 'mToolbar'", EsBaseToolBar.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_Layout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_View, "field 'mCalendarView'", CalendarView.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_ll, "field 'mContentLl'", LinearLayout.class);
    // The description names both the field and the click method, so a lookup failure points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.activity_es_trade_calendar_online_head, "field 'mOnlineHead' and method 'onlineContent'");
    target.mOnlineHead = Utils.castView(view, R.id.activity_es_trade_calendar_online_head, "field 'mOnlineHead'", LinearLayout.class);
    onlineHeadView = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one has
    // been let through, so a quick double tap runs onlineContent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlineContent();
      }
    });
    // Offline section header follows the same pattern as the online header, with clicks going to
    // offlineContent.
    view = Utils.findRequiredView(source, R.id.activity_es_trade_calendar_offline_head, "field 'mOfflineHead' and method 'offlineContent'");
    target.mOfflineHead = Utils.castView(view, R.id.activity_es_trade_calendar_offline_head, "field 'mOfflineHead'", LinearLayout.class);
    offlineHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offlineContent();
      }
    });
    // Tips section header follows the same pattern, with clicks going to tipsContent.
    view = Utils.findRequiredView(source, R.id.activity_es_trade_calendar_tips_head, "field 'mTipsHead' and method 'tipsContent'");
    target.mTipsHead = Utils.castView(view, R.id.activity_es_trade_calendar_tips_head, "field 'mTipsHead'", LinearLayout.class);
    tipsHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipsContent();
      }
    });
    // Plain lookups with no listeners: the lists, labels and expand/collapse icons are only stored
    // in the activity.
    target.mOnlineRlv = Utils.findRequiredViewAsType(source, R.id.es_activity_trade_calendar_online_rlv, "field 'mOnlineRlv'", RecyclerView.class);
    target.mOfflineRlv = Utils.findRequiredViewAsType(source, R.id.es_activity_trade_calendar_offline_rlv, "field 'mOfflineRlv'", RecyclerView.class);
    target.mTipsRlv = Utils.findRequiredViewAsType(source, R.id.es_activity_trade_calendar_tips_rlv, "field 'mTipsRlv'", RecyclerView.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_tv_month, "field 'mMonthTv'", TextView.class);
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_tv_year, "field 'mYearTv'", TextView.class);
    target.mYearSelectTv = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_tv_year_select, "field 'mYearSelectTv'", TextView.class);
    target.mSelectMonthIcon = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_icon_down, "field 'mSelectMonthIcon'", EsIconTextView.class);
    target.mOnlineCollapseIcon = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_icon_collapse_online, "field 'mOnlineCollapseIcon'", EsIconTextView.class);
    target.mOnlineExpendIcon = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_icon_expend_online, "field 'mOnlineExpendIcon'", EsIconTextView.class);
    target.mOfflineCollapseIcon = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_icon_collapse_offline, "field 'mOfflineCollapseIcon'", EsIconTextView.class);
    target.mOfflineExpendIcon = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_icon_expend_offline, "field 'mOfflineExpendIcon'", EsIconTextView.class);
    target.mTipsCollapseIcon = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_icon_collapse_tips, "field 'mTipsCollapseIcon'", EsIconTextView.class);
    target.mTipsExpendIcon = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_icon_expend_tips, "field 'mTipsExpendIcon'", EsIconTextView.class);
    // The two year arrows step the shown year through lastYear and nextYear.
    view = Utils.findRequiredView(source, R.id.activity_es_trade_calendar_icon_select_year_left, "field 'mYearSelectLeftIcon' and method 'lastYear'");
    target.mYearSelectLeftIcon = Utils.castView(view, R.id.activity_es_trade_calendar_icon_select_year_left, "field 'mYearSelectLeftIcon'", EsIconTextView.class);
    yearSelectLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastYear();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_trade_calendar_icon_select_year_right, "field 'mYearSelectRightIcon' and method 'nextYear'");
    target.mYearSelectRightIcon = Utils.castView(view, R.id.activity_es_trade_calendar_icon_select_year_right, "field 'mYearSelectRightIcon'", EsIconTextView.class);
    yearSelectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextYear();
      }
    });
    // The cancel icon closes the year view through cancelYearView.
    view = Utils.findRequiredView(source, R.id.activity_es_trade_calendar_icon_cancel_year, "field 'mYearCancelIcon' and method 'cancelYearView'");
    target.mYearCancelIcon = Utils.castView(view, R.id.activity_es_trade_calendar_icon_cancel_year, "field 'mYearCancelIcon'", EsIconTextView.class);
    yearCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelYearView();
      }
    });
    target.mContentInfoTv = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_calendar_content_tv, "field 'mContentInfoTv'", TextView.class);
    // The header row has no activity field. Only its click is bound, to selectMonth, and the view
    // is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.activity_es_trade_calendar_head_rl, "method 'selectMonth'");
    headRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMonth();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EsTradeCalendarActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the guard above trips on any later call even if a
    // step below throws.
    this.target = null;

    // Releases the activity's references to every bound view, including those that also carry
    // listeners.
    target.mToolbar = null;
    target.mCalendarLayout = null;
    target.mCalendarView = null;
    target.mContentLl = null;
    target.mOnlineHead = null;
    target.mOfflineHead = null;
    target.mTipsHead = null;
    target.mOnlineRlv = null;
    target.mOfflineRlv = null;
    target.mTipsRlv = null;
    target.mMonthTv = null;
    target.mYearTv = null;
    target.mYearSelectTv = null;
    target.mSelectMonthIcon = null;
    target.mOnlineCollapseIcon = null;
    target.mOnlineExpendIcon = null;
    target.mOfflineCollapseIcon = null;
    target.mOfflineExpendIcon = null;
    target.mTipsCollapseIcon = null;
    target.mTipsExpendIcon = null;
    target.mYearSelectLeftIcon = null;
    target.mYearSelectRightIcon = null;
    target.mYearCancelIcon = null;
    target.mContentInfoTv = null;

    // Each anonymous listener holds the activity through the final target parameter. Detaching
    // them stops the views from keeping the activity reachable.
    onlineHeadView.setOnClickListener(null);
    onlineHeadView = null;
    offlineHeadView.setOnClickListener(null);
    offlineHeadView = null;
    tipsHeadView.setOnClickListener(null);
    tipsHeadView = null;
    yearSelectLeftView.setOnClickListener(null);
    yearSelectLeftView = null;
    yearSelectRightView.setOnClickListener(null);
    yearSelectRightView = null;
    yearCancelView.setOnClickListener(null);
    yearCancelView = null;
    headRlView.setOnClickListener(null);
    headRlView = null;
  }
}
