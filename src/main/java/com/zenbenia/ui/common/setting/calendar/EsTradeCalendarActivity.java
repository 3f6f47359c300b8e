package com.zenbenia.ui.common.setting.calendar;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsTradeCalendarActivity extends EsBaseActivity {

    @BindView(R.id.activity_es_trade_calendar_toolbar)
    EsBaseToolBar mToolbar;

    @BindView(R.id.activity_es_trade_calendar_Layout)
    CalendarLayout mCalendarLayout;

    @BindView(R.id.activity_es_trade_calendar_View)
    CalendarView mCalendarView;

    @BindView(R.id.activity_es_trade_calendar_ll)
    LinearLayout mContentLl;

    @BindView(R.id.activity_es_trade_calendar_online_head)
    LinearLayout mOnlineHead;

    @BindView(R.id.activity_es_trade_calendar_offline_head)
    LinearLayout mOfflineHead;

    @BindView(R.id.activity_es_trade_calendar_tips_head)
    LinearLayout mTipsHead;

    @BindView(R.id.es_activity_trade_calendar_online_rlv)
    RecyclerView mOnlineRlv;

    @BindView(R.id.es_activity_trade_calendar_offline_rlv)
    RecyclerView mOfflineRlv;

    @BindView(R.id.es_activity_trade_calendar_tips_rlv)
    RecyclerView mTipsRlv;

    @BindView(R.id.activity_es_trade_calendar_tv_month)
    TextView mMonthTv;

    @BindView(R.id.activity_es_trade_calendar_tv_year)
    TextView mYearTv;

    @BindView(R.id.activity_es_trade_calendar_tv_year_select)
    TextView mYearSelectTv;

    @BindView(R.id.activity_es_trade_calendar_icon_down)
    EsIconTextView mSelectMonthIcon;

    @BindView(R.id.activity_es_trade_calendar_icon_collapse_online)
    EsIconTextView mOnlineCollapseIcon;

    @BindView(R.id.activity_es_trade_calendar_icon_expend_online)
    EsIconTextView mOnlineExpendIcon;

    @BindView(R.id.activity_es_trade_calendar_icon_collapse_offline)
    EsIconTextView mOfflineCollapseIcon;

    @BindView(R.id.activity_es_trade_calendar_icon_expend_offline)
    EsIconTextView mOfflineExpendIcon;

    @BindView(R.id.activity_es_trade_calendar_icon_collapse_tips)
    EsIconTextView mTipsCollapseIcon;

    @BindView(R.id.activity_es_trade_calendar_icon_expend_tips)
    EsIconTextView mTipsExpendIcon;

    @BindView(R.id.activity_es_trade_calendar_icon_select_year_left)
    EsIconTextView mYearSelectLeftIcon;

    @BindView(R.id.activity_es_trade_calendar_icon_select_year_right)
    EsIconTextView mYearSelectRightIcon;

    @BindView(R.id.activity_es_trade_calendar_icon_cancel_year)
    EsIconTextView mYearCancelIcon;

    @BindView(R.id.activity_es_trade_calendar_content_tv)
    TextView mContentInfoTv;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_trade_calendar;
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.activity_es_trade_calendar_online_head)
    public void onlineContent() {
    }

    @OnClick(R.id.activity_es_trade_calendar_offline_head)
    public void offlineContent() {
    }

    @OnClick(R.id.activity_es_trade_calendar_tips_head)
    public void tipsContent() {
    }

    @OnClick(R.id.activity_es_trade_calendar_icon_select_year_left)
    public void lastYear() {
    }

    @OnClick(R.id.activity_es_trade_calendar_icon_select_year_right)
    public void nextYear() {
    }

    @OnClick(R.id.activity_es_trade_calendar_icon_cancel_year)
    public void cancelYearView() {
    }

    @OnClick(R.id.activity_es_trade_calendar_head_rl)
    public void selectMonth() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsEvent(NewsEvent event) {
    }
}
