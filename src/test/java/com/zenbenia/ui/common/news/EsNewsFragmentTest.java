/*
 * Drives the news tab of MainActivity through its list, its column strip and its search box, and
 * checks the rows, counts and visibility that follow. openNews must run first in each test because
 * it sets mMain and mList, which count and row read. The titles and counts expected are those the
 * news requests are answered with in the test environment.
 */
package com.zenbenia.ui.common.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbenia.estar.MainActivity;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EsNewsFragmentTest extends EsTest {

    /**
     * Set by openNews and null until it runs.
     */
    private MainActivity mMain;
    private RecyclerView mList;

    /**
     * Opens the news tab and waits for the first page (10 items).
     */
    private void openNews() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mMain.findViewById(R.id.es_fragment_nav_news).performClick();
        idle();
        mList = mMain.findViewById(R.id.es_news_rv_news);
        // The first page of a column holds 10 items.
        waitFor("the first page", () -> count() == 10);
    }

    private int count() {
        return mList.getAdapter().getItemCount();
    }

    /**
     * idle() runs first so that pending layout has bound the row; a position that is not laid out
     * gives a null holder and a NullPointerException.
     */
    private View row(int position, int id) {
        idle();
        return mList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void showsAColumnsFirstPageAndFollowsTheColumnSwitch() {
        openNews();
        assertEquals("白糖收涨", ((TextView) row(0, R.id.es_item_news_tv_title)).getText().toString());
        // Tapping a row's picture shows the full picture layer, and tapping that layer hides it
        // again.
        row(0, R.id.es_item_news_iv_pic).performClick();
        assertEquals(View.VISIBLE, mMain.findViewById(R.id.es_news_rl_pic).getVisibility());
        idle();
        mMain.findViewById(R.id.es_news_rl_pic).performClick();
        assertEquals(View.GONE, mMain.findViewById(R.id.es_news_rl_pic).getVisibility());

        ViewGroup columns = mMain.findViewById(R.id.es_news_ll_columns);
        // The third column (index 2) holds a single notice, so the wait expects a count of 1.
        columns.getChildAt(2).performClick();
        waitFor("the notices", () -> count() == 1);
        assertEquals("保证金调整通知", ((TextView) row(0, R.id.es_item_news_tv_title)).getText().toString());
        assertTrue(columns.getChildAt(2).isSelected());
    }

    @Test
    public void slidingUpToTheBottomLoadsTheNextPageOnce() {
        openNews();
        // Two identical swipes reach the bottom twice, yet the count must end at 12, which is 10
        // plus a second page of 2.
        for (int i = 0; i < 2; i++) {
            // Each swipe presses at y 3000, moves to y 10 and releases there, at 0, 1000 and 2000
            // ms: an upward drag of 2990 px.
            mList.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 3000, 0));
            mList.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 50, 10, 0));
            mList.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 50, 10, 0));
        }
        // asking for the page twice would drop the first reply and get an empty third page
        waitFor("the next page", () -> count() == 12);
    }

    @Test
    public void searchWithoutHitsShowsNoContentAndARecordedSearchRunsAgain() {
        openNews();
        EditText search = mMain.findViewById(R.id.et_news_et_search);
        View noContent = mMain.findViewById(R.id.es_news_lv_search_tag_no_content);
        final ListView hits = mMain.findViewById(R.id.es_news_lv_search_tag);
        // This first search gives two hits and becomes a recorded search.
        search.setText("白糖");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("two hits", () -> hits.getAdapter() != null && hits.getAdapter().getCount() == 2);
        search.setText("无此资讯");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no hits", () -> hits.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, noContent.getVisibility());

        // After the second search, the first search term sits in the second record slot.
        TextView second = mMain.findViewById(R.id.search_record_two);
        assertEquals("白糖", second.getText().toString());
        // Tapping the record runs that search again, so the two hits return and the no-content
        // view is hidden.
        second.performClick();
        waitFor("the recorded search's hits", () -> hits.getAdapter().getCount() == 2);
        assertEquals(View.GONE, noContent.getVisibility());
    }
}
