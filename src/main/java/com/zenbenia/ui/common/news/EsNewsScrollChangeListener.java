/*
 * Calls loadMore when a RecyclerView stops scrolling with its last item fully visible, but only if
 * the latest scroll moved toward the end. onScrolled records the direction; onScrollStateChanged
 * checks on idle. The layout manager must be a LinearLayoutManager, or the cast fails.
 */
package com.zenbenia.ui.common.news;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EsNewsScrollChangeListener extends RecyclerView.OnScrollListener{
    private boolean isSlidingUpward = false;


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 获取最后一个完全显示的itemPosition
            int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
            int itemCount = manager.getItemCount();
            // 判断是否滚动到底部
            if (lastItemPosition == (itemCount - 1) && isSlidingUpward) {
                loadMore();
            }
        }
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 大于0，表示正在向下滚动
        isSlidingUpward = dy > 0;
        super.onScrolled(recyclerView, dx, dy);
    }


   public abstract void loadMore();
}
