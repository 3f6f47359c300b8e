/*
 * Exercises the trading calendar screen: it picks a day of 2025 through the year/month picker and
 * the month grid, then checks the online, offline and tips lists by exchange title and side
 * colour. Answers is registered on the default bus before the screen is built and records the
 * content of each trade-calendar news event. pick waits on those contents to know when the month's
 * and the day's data have come back.
 */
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
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EsTradeCalendarActivityTest extends EsTest {

    /** The days answered. */
    public static class Answers {
        /**
         * A synchronized set, since events are added on whichever thread posts them while the test
         * thread reads them in waitFor.
         */
        final Set<String> mDays = Collections.synchronizedSet(new HashSet<String>());

        @Subscribe
        public void newsEvent(NewsEvent event) {
            if (event.getAction() == NewsEvent.ACTION_TRADE_CALENDAR) {
                // The content is a day string in the form the waits build, such as 20250301.
                mDays.add(event.getContent());
            }
        }
    }

    private final Answers mAnswers = new Answers();
    private EsTradeCalendarActivity mScreen;

    /**
     * idle() after each click lets its effects land before the next step.
     */
    private void click(int id) {
        mScreen.findViewById(id).performClick();
        idle();
    }

    /** Picks a day of 2025 through the year/month picker and the month grid. */
    private void pick(int month, int day) {
        click(R.id.activity_es_trade_calendar_head_rl);
        // Only the left arrow is pressed, so the picker must start at 2025 or later, or the loop
        // never ends.
        while (!mScreen.mYearSelectTv.getText().toString().equals("2025年")) {
            click(R.id.activity_es_trade_calendar_icon_select_year_left);
        }
        ((ViewGroup) mScreen.findViewById(R.id.activity_es_trade_calendar_month_grid)).getChildAt(month - 1).performClick();
        // Picking a month is answered for its first day, so month 3 waits for "20250301".
        waitFor("the month", () -> mAnswers.mDays.contains(String.format("2025%02d01", month)));
        // Every cell whose text equals the day number is clicked.
        for (int i = 0; i < mScreen.mCalendarView.getChildCount(); i++) {
            TextView cell = (TextView) mScreen.mCalendarView.getChildAt(i);
            if (cell.getText().toString().equals(String.valueOf(day))) {
                cell.performClick();
            }
        }
        // For pick(3, 14) this waits for "20250314".
        waitFor("the day", () -> mAnswers.mDays.contains(String.format("2025%02d%02d", month, day)));
        idle();
    }

    @Before
    public void open() {
        // Registering before the screen is built keeps the first answers from being missed.
        EventBus.getDefault().register(mAnswers);
        mScreen = Robolectric.buildActivity(EsTradeCalendarActivity.class).setup().get();
        idle();
    }

    private static void assertRow(RecyclerView list, int row, String title, int color) {
        View item = list.getChildAt(row);
        TextView titleView = item.findViewById(R.id.es_activity_trade_calendar_item_title);
        // A hidden title compares as null, so a null title in a check means the row carries no
        // exchange title of its own.
        assertEquals(title, titleView.getVisibility() == View.VISIBLE ? titleView.getText().toString() : null);
        // The side bar's background must be a ColorDrawable, or the cast fails.
        assertEquals(list.getContext().getColor(color),
                ((ColorDrawable) item.findViewById(R.id.es_activity_trade_calendar_item_side).getBackground()).getColor());
    }

    @Test
    public void showsADaysEntriesByExchangeAndType() {
        pick(3, 14);
        // On 14 March the online list starts with two 郑商所 rows, the second without a title, then a
        // 大商所 row.
        assertRow(mScreen.mOnlineRlv, 0, "郑商所", R.color.es_trade_calendar_green_point);
        assertRow(mScreen.mOnlineRlv, 1, null, R.color.es_trade_calendar_green_point);
        assertRow(mScreen.mOnlineRlv, 2, "大商所", R.color.es_trade_calendar_green_point);
        assertRow(mScreen.mOfflineRlv, 0, "上期所", R.color.es_trade_calendar_red_point);
        assertRow(mScreen.mOfflineRlv, 1, null, R.color.es_trade_calendar_red_point);
        assertRow(mScreen.mTipsRlv, 0, "大商所", R.color.es_trade_calendar_yellow_point);
        // A row bound again, as when scrolled back into sight, keeps its title.
        mScreen.mOnlineRlv.getAdapter().bindViewHolder(mScreen.mOnlineRlv.findViewHolderForAdapterPosition(0), 0);
        assertRow(mScreen.mOnlineRlv, 0, "郑商所", R.color.es_trade_calendar_green_point);
    }

    @Test
    public void emptyDayAndMonthMove() {
        pick(3, 14);
        // The second day picked, 2 April, has no entries, and the month label follows the move to
        // April.
        pick(4, 2);
        assertEquals("4月", mScreen.mMonthTv.getText().toString());
        assertEquals(0, mScreen.mOnlineRlv.getAdapter().getItemCount() + mScreen.mOfflineRlv.getAdapter().getItemCount()
                + mScreen.mTipsRlv.getAdapter().getItemCount());
        // Tapping the online header hides the online list.
        click(R.id.activity_es_trade_calendar_online_head);
        assertEquals(View.GONE, mScreen.mOnlineRlv.getVisibility());
    }
}
