package com.zenbenia.ui.common.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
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
     * The main screen on the news tab, its first page shown.
     */
    private static MainActivity openNews(final int items) {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.es_fragment_nav_news).performClick();
        waitFor("the first page", () -> count(main) == items);
        return main;
    }

    private static int count(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.es_news_rv_news);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String title(MainActivity main, int position) {
        idle();
        RecyclerView list = main.findViewById(R.id.es_news_rv_news);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.es_item_news_tv_title)).getText().toString();
    }

    @Test
    public void showsAColumnsFirstPageAndFollowsTheColumnSwitch() {
        final MainActivity main = openNews(10);
        assertEquals("白糖收涨", title(main, 0));

        RecyclerView list = main.findViewById(R.id.es_news_rv_news);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.es_item_news_iv_pic).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.es_news_rl_pic).getVisibility());
        idle();
        main.findViewById(R.id.es_news_rl_pic).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.es_news_rl_pic).getVisibility());

        ViewGroup columns = main.findViewById(R.id.es_news_ll_columns);
        columns.getChildAt(2).performClick();
        waitFor("the notices", () -> count(main) == 1);
        assertEquals("保证金调整通知", title(main, 0));
        assertTrue(columns.getChildAt(2).isSelected());
    }

    @Test
    public void searchWithoutHitsShowsNoContentAndARecordedSearchRunsAgain() {
        MainActivity main = openNews(10);
        EditText search = main.findViewById(R.id.et_news_et_search);
        final View noContent = main.findViewById(R.id.es_news_lv_search_tag_no_content);
        final ListView hits = main.findViewById(R.id.es_news_lv_search_tag);
        search.setText("白糖");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("two hits", () -> hits.getAdapter() != null && hits.getAdapter().getCount() == 2);
        assertEquals(View.GONE, noContent.getVisibility());

        search.setText("无此资讯");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no hits", () -> hits.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, noContent.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.es_news_ll_search_tag).getVisibility());

        TextView second = main.findViewById(R.id.search_record_two);
        assertEquals("白糖", second.getText().toString());
        second.performClick();
        waitFor("the recorded search's hits", () -> hits.getAdapter().getCount() == 2);
        assertEquals("白糖", search.getText().toString());
    }

    @Test
    public void slidingUpToTheBottomLoadsTheNextPageOnce() throws InterruptedException {
        final MainActivity main = openNews(10);
        RecyclerView list = main.findViewById(R.id.es_news_rv_news);
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 3000, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, 10, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 50, 10, 0));
        }
        // a second request for the same page would have dropped the first reply
        waitFor("the next page", () -> count(main) == 12);
    }
}
