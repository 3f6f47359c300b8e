package com.zenbenia.ui.common.setting.calendar;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class EsTradeCalendarActivityTest extends EsTest {

    /** The days the information server answered for. */
    public static class Answers {
        final List<String> mDays = new ArrayList<>();

        @Subscribe
        public synchronized void newsEvent(NewsEvent event) {
            if (event.getAction() == NewsEvent.ACTION_TRADE_CALENDAR) {
                mDays.add(event.getContent());
            }
        }

        synchronized boolean has(String day) {
            return mDays.contains(day);
        }
    }

    private final Answers mAnswers = new Answers();
    private EsTradeCalendarActivity mScreen;

    private void click(int id) {
        mScreen.findViewById(id).performClick();
        idle();
    }

    /** Picks a month of 2025 in the year/month picker, as a user would. */
    private void pickMonth(int month) {
        click(R.id.activity_es_trade_calendar_head_rl);
        while (!mScreen.mYearSelectTv.getText().toString().equals("2025年")) {
            click(R.id.activity_es_trade_calendar_icon_select_year_left);
        }
        ((ViewGroup) mScreen.findViewById(R.id.activity_es_trade_calendar_month_grid)).getChildAt(month - 1).performClick();
        waitFor("the month's first day", () -> mAnswers.has(String.format("2025%02d01", month)));
    }

    private void pickDay(int day, String answer) {
        ViewGroup grid = mScreen.mCalendarView;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i)).getText().toString().equals(String.valueOf(day))) {
                grid.getChildAt(i).performClick();
            }
        }
        waitFor("the day's entries", () -> mAnswers.has(answer));
        idle();
    }

    private void open() {
        EventBus.getDefault().register(mAnswers);
        mScreen = Robolectric.buildActivity(EsTradeCalendarActivity.class).setup().get();
        idle();
    }

    private static void assertRow(RecyclerView list, int row, String title, int color, String content) {
        View item = list.getChildAt(row);
        TextView titleView = item.findViewById(R.id.es_activity_trade_calendar_item_title);
        assertEquals(title, titleView.getVisibility() == View.VISIBLE ? titleView.getText().toString() : null);
        assertEquals(list.getContext().getColor(color),
                ((ColorDrawable) item.findViewById(R.id.es_activity_trade_calendar_item_side).getBackground()).getColor());
        assertEquals(content, ((TextView) item.findViewById(R.id.es_activity_trade_calendar_item_content)).getText().toString());
    }

    @Test
    public void showsADaysEntriesByExchangeAndType() {
        open();
        pickMonth(3);
        pickDay(14, "20250314");
        assertRow(mScreen.mOnlineRlv, 0, "郑商所", R.color.es_trade_calendar_green_point, "ZCE|F|SR|2603 新合约上市交易");
        assertRow(mScreen.mOnlineRlv, 1, null, R.color.es_trade_calendar_green_point, "ZCE|F|CF|2603 新合约上市交易");
        assertRow(mScreen.mOnlineRlv, 2, "大商所", R.color.es_trade_calendar_green_point, "DCE|F|M|2603 新合约上市交易");
        assertRow(mScreen.mOfflineRlv, 0, "上期所", R.color.es_trade_calendar_red_point, "SHFE|F|CU|2503 最后交易日");
        assertRow(mScreen.mOfflineRlv, 1, null, R.color.es_trade_calendar_red_point, "SHFE|F|AU|2503 合约摘牌");
        assertRow(mScreen.mTipsRlv, 0, "大商所", R.color.es_trade_calendar_yellow_point, "DCE|F|I|2505 交易保证金比例调整为12%");
    }

    @Test
    public void emptyDayAndMonthMove() {
        open();
        pickMonth(3);
        pickDay(14, "20250314");
        pickDay(2, "20250302");
        assertEquals(0, mScreen.mOnlineRlv.getAdapter().getItemCount() + mScreen.mOfflineRlv.getAdapter().getItemCount()
                + mScreen.mTipsRlv.getAdapter().getItemCount());
        pickMonth(4);
        assertEquals("4月", mScreen.mMonthTv.getText().toString());

        click(R.id.activity_es_trade_calendar_online_head);
        assertEquals(View.GONE, mScreen.mOnlineRlv.getVisibility());
        assertEquals(View.VISIBLE, mScreen.mOnlineExpendIcon.getVisibility());
    }
}
