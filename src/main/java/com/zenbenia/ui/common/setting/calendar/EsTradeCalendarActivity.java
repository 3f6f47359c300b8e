/*
 * The CalendarView drives this screen. Each selection goes through showDay, which stores mYear and
 * mDate and updates the head texts, and then the date is queried through EsDataApi; onStart
 * queries the stored date again. Answers arrive as NewsEvents, and newsEvent drops any whose
 * content is not the current mDate, so a late answer for a previously selected day cannot
 * overwrite the lists. The year view is a separate overlay. selectMonth seeds mPickYear from
 * mYear, the arrows change only mPickYear, and a month cell closes the overlay and scrolls the
 * calendar to day 1 of that month in mPickYear.
 */
package com.zenbenia.ui.common.setting.calendar;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.common.bean.CalendarExchangeData;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Trade calendar: a month of days; the selected day's entries from the information server are
 * shown in the listing, delisting and tips lists, each collapsible. The head opens a year/month
 * picker.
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

    /**
     * Index 0 holds listings ("online"), index 1 delistings ("offline") and index 2 tips, the same
     * order used by the list array in initWidget and by the sorting in newsEvent.
     */
    private final EsTradeCalendarAdapter[] mAdapters = new EsTradeCalendarAdapter[3];
    /**
     * The year/month picker overlay; it is shown and hidden only through its visibility.
     */
    private View mYearView;
    /** The selected day (yyyyMMdd), its year, and the picker's year. */
    private String mDate;
    private int mYear;
    private int mPickYear;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_trade_calendar;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_activity_trade_calendar_title));
        mYearView = findViewById(R.id.activity_es_trade_calendar_year_view);
        // Array position ties each RecyclerView to the adapter at the same index in mAdapters.
        RecyclerView[] lists = {mOnlineRlv, mOfflineRlv, mTipsRlv};
        for (int i = 0; i < lists.length; i++) {
            mAdapters[i] = new EsTradeCalendarAdapter(this);
            lists[i].setLayoutManager(new LinearLayoutManager(this));
            lists[i].setAdapter(mAdapters[i]);
        }
        GridLayout months = findViewById(R.id.activity_es_trade_calendar_month_grid);
        // Builds twelve cells for months 1 to 12. Each month is copied into a final local so its
        // click listener keeps its own value.
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            TextView cell = new TextView(this);
            cell.setGravity(Gravity.CENTER);
            // The padding and the width below are raw pixel values, not dp.
            cell.setPadding(0, 32, 0, 32);
            // Each cell is set to a quarter of the screen's width in pixels.
            cell.setWidth(getResources().getDisplayMetrics().widthPixels / 4);
            cell.setText(getString(R.string.es_activity_trade_calendar_month, m));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelYearView();
                    // mPickYear is read when the cell is tapped, so the year chosen with the
                    // arrows is used, not the year that was current when the cells were built.
                    mCalendarView.scrollToCalendar(mPickYear, month, 1);
                }
            });
            months.addView(cell);
        }
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 range used by showDay and
        // scrollToCalendar.
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        mCalendarView.scrollToCalendar(year, month, day);
        // showDay fills mDate without sending a query; the query for this date is sent in onStart.
        showDay(year, month, day);
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(int year, int month, int day) {
                showDay(year, month, day);
                // showDay sets mDate first, so the request and the filter in newsEvent compare the
                // same string.
                EsDataApi.queryTradeCalendar(mDate);
            }
        });
    }

    private void showDay(int year, int month, int day) {
        mYear = year;
        // The date is zero-padded into yyyyMMdd, so month 3 and day 5 become "03" and "05". This
        // string is both the request key and the value that answers are matched against.
        mDate = String.format(Locale.CHINA, "%04d%02d%02d", year, month, day);
        mYearTv.setText(getString(R.string.es_activity_trade_calendar_year, year));
        mMonthTv.setText(getString(R.string.es_activity_trade_calendar_month, month));
        // The same date, with dashes, is shown as the content heading.
        mContentInfoTv.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The stored date is requested again each time the screen starts, so coming back to it
        // refreshes the lists.
        EsDataApi.queryTradeCalendar(mDate);
    }

    @OnClick(R.id.activity_es_trade_calendar_online_head)
    public void onlineContent() {
        toggle(mOnlineRlv, mOnlineCollapseIcon, mOnlineExpendIcon);
    }

    @OnClick(R.id.activity_es_trade_calendar_offline_head)
    public void offlineContent() {
        toggle(mOfflineRlv, mOfflineCollapseIcon, mOfflineExpendIcon);
    }

    @OnClick(R.id.activity_es_trade_calendar_tips_head)
    public void tipsContent() {
        toggle(mTipsRlv, mTipsCollapseIcon, mTipsExpendIcon);
    }

    /** Opens or shuts a list; the collapse icon shows while it is open. */
    private void toggle(RecyclerView list, View collapseIcon, View expendIcon) {
        // Any state other than VISIBLE, including INVISIBLE, counts as shut. Example: for a
        // visible list, open is false, so the list and the collapse icon go GONE and the expand
        // icon shows.
        boolean open = list.getVisibility() != View.VISIBLE;
        list.setVisibility(open ? View.VISIBLE : View.GONE);
        collapseIcon.setVisibility(open ? View.VISIBLE : View.GONE);
        expendIcon.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.activity_es_trade_calendar_icon_select_year_left)
    public void lastYear() {
        // The arrows have no bounds, so the picked year can move any number of steps either way.
        showPickYear(mPickYear - 1);
    }

    @OnClick(R.id.activity_es_trade_calendar_icon_select_year_right)
    public void nextYear() {
        showPickYear(mPickYear + 1);
    }

    private void showPickYear(int year) {
        mPickYear = year;
        mYearSelectTv.setText(getString(R.string.es_activity_trade_calendar_year, year));
    }

    @OnClick(R.id.activity_es_trade_calendar_icon_cancel_year)
    public void cancelYearView() {
        mYearView.setVisibility(View.GONE);
    }

    @OnClick(R.id.activity_es_trade_calendar_head_rl)
    public void selectMonth() {
        // The picker always opens at the selected day's year, not at the year it showed last time.
        showPickYear(mYear);
        mYearView.setVisibility(View.VISIBLE);
    }

    /** The selected day's entries, split into the listing, delisting and tips lists. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsEvent(NewsEvent event) {
        // The event's content carries the queried date, and answers for any other date are
        // dropped.
        if (event.getAction() != NewsEvent.ACTION_TRADE_CALENDAR || !event.getContent().equals(mDate)) {
            return;
        }
        // New lists are built on each answer, so a section with no entries for the day clears its
        // adapter instead of keeping old rows.
        List<List<CalendarExchangeData>> lists = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            lists.add(new ArrayList<CalendarExchangeData>());
        }
        for (Object o : (List<?>) event.getData()) {
            CalendarExchangeData data = (CalendarExchangeData) o;
            // "online" goes to index 0 and "offline" to index 1; any other section value,
            // including null, falls into index 2, the tips list.
            lists.get("online".equals(data.getSection()) ? 0 : "offline".equals(data.getSection()) ? 1 : 2).add(data);
        }
        for (int i = 0; i < 3; i++) {
            mAdapters[i].refreshCalendarData(lists.get(i));
            // The adapter is told to redraw after its data has been replaced.
            mAdapters[i].notifyDataSetChanged();
        }
    }
}
