/*
 * Checks that the news list's scroll listener calls loadMore only after a scroll with positive dy,
 * once the list comes to rest with the last of its 10 items fully shown. The stubbed layout
 * manager reports 10 items and returns mLast as the last fully visible position, so each step sets
 * it by hand.
 */
package com.zenbenia.ui.common.news;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenbenia.testing.EsTest;

import org.junit.Test;

public class EsNewsScrollChangeListenerTest extends EsTest {

    private int mLast;
    private int mLoads;

    @Test
    public void loadsOnlyWhenSlidingUpwardToTheLastItem() {
        RecyclerView list = new RecyclerView(app());
        list.setLayoutManager(new LinearLayoutManager(app()) {
            @Override
            public int findLastCompletelyVisibleItemPosition() {
                return mLast;
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        EsNewsScrollChangeListener listener = new EsNewsScrollChangeListener() {
            @Override
            public void loadMore() {
                mLoads++;
            }
        };
        // Trace: dy -5 then idle at item 9 gives no load; dy 5, dragging, then idle at item 8
        // gives none; idle at item 9 then gives one load, with no new onScrolled, so the last dy
        // is kept between calls.
        mLast = 9;
        listener.onScrolled(list, 0, -5);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        listener.onScrolled(list, 0, 5);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
        mLast = 8;
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, mLoads);
        mLast = 9;
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, mLoads);
    }
}
