package com.zenbenia.ui.common.news;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenbenia.testing.EsTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EsNewsScrollChangeListenerTest extends EsTest {

    private int mLoads;

    private RecyclerView list(final int items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setMinimumHeight(50);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        activity.setContentView(list);
        idle();
        return list;
    }

    @Test
    public void loadsOnlyWhenSlidingUpwardToTheLastItem() {
        EsNewsScrollChangeListener listener = new EsNewsScrollChangeListener() {
            @Override
            public void loadMore() {
                mLoads++;
            }
        };
        RecyclerView shortList = list(3);
        listener.onScrolled(shortList, 0, -5);
        listener.onScrollStateChanged(shortList, RecyclerView.SCROLL_STATE_IDLE);
        listener.onScrolled(shortList, 0, 5);
        listener.onScrollStateChanged(shortList, RecyclerView.SCROLL_STATE_DRAGGING);
        assertEquals(0, mLoads);
        listener.onScrollStateChanged(shortList, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, mLoads);

        RecyclerView longList = list(100);
        listener.onScrolled(longList, 0, 5);
        listener.onScrollStateChanged(longList, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, mLoads);
    }
}
