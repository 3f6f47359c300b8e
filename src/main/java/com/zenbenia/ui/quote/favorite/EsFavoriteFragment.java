/*
 * Shows the favourite contracts in a list whose visible rows, and only those, are subscribed to
 * quotes. After every layout and scroll, the fragment passes the first and last visible positions
 * to the presenter, which swaps the subscription when that range changes; leaving sight drops it
 * to -1..-1. The list is reloaded when the tab comes into sight, when favourites change and when
 * the code table arrives. Fragment and presenter listen on the event bus only between onStart and
 * onStop.
 */
package com.zenbenia.ui.quote.favorite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseTabFragment;
import com.zenbenia.ui.quote.EsQuoteListAdapter;
import com.zenbenia.ui.quote.favorite.favoritequote.EsFavoriteQuotePresenterImpl;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The favourites tab: the favourite contracts with their quotes (shown rows subscribed); a row
 * opens its K line, the search icon the search for adding favourites.
 */
public class EsFavoriteFragment extends EsBaseTabFragment implements EsQuoteListAdapter.OnItemListener {

    EsFavoriteQuotePresenterImpl mPresenter;
    private EsQuoteListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private View mTvEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_favorite, container, false);
        EsBaseToolBar toolBar = view.findViewById(R.id.es_fragment_favorite_toolbar);
        toolBar.setTitle(getString(R.string.es_favorite_title));
        toolBar.setRightIcons(new int[]{R.string.es_quote_icon_search});
        toolBar.setToolbarClickListener(new EsBaseToolBar.ToolbarClickListener() {
            @Override
            public void onClick(int id) {
                ARouter.getInstance().build("/search/activity").withString("Source", "EsFavoriteFragment").navigation(getActivity());
            }
        });
        mTvEmpty = view.findViewById(R.id.es_fragment_favorite_tv_empty);
        RecyclerView list = view.findViewById(R.id.es_fragment_favorite_rv);
        // Subscribing after each completed layout covers a fresh list. updateList resets the range
        // to -1..-1, and the next layout subscribes the rows that appear without any scroll.
        mLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                subscribeShown();
            }
        };
        list.setLayoutManager(mLayoutManager);
        // Created with no contracts; showList supplies them once the presenter reads the
        // favourites.
        mAdapter = new EsQuoteListAdapter(getActivity(), null);
        mAdapter.setOnItemListener(this);
        list.setAdapter(mAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling changes the visible range. The presenter ignores calls whose range is
                // unchanged, so frequent calls cost little.
                subscribeShown();
            }
        });
        mPresenter = new EsFavoriteQuotePresenterImpl(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so no event is handled while the fragment is
        // stopped.
        EventBus.getDefault().register(this);
        mPresenter.register();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        mPresenter.unRegister();
    }

    /**
     * In sight the list is read afresh and its shown rows subscribed; out of sight none are.
     */
    @Override
    protected void onInSight(boolean inSight) {
        if (inSight) {
            mPresenter.updateList();
        } else {
            // -1..-1 means no rows: the current range is unsubscribed and nothing new is
            // subscribed.
            mPresenter.subscribeShown(-1, -1);
        }
    }

    private void subscribeShown() {
        // Without this check, layouts while the tab is hidden would subscribe rows again.
        if (isInSight()) {
            // Both positions are RecyclerView.NO_POSITION (-1) for an empty list, which the
            // presenter treats as no rows.
            mPresenter.subscribeShown(mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition());
        }
    }

    public void showList(List<Contract> contracts) {
        mAdapter.setContracts(contracts);
        // The empty note shows only when there are no favourites.
        mTvEmpty.setVisibility(contracts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void refreshItem(int position) {
        // The position is an index into the presenter's list, the same list given to showList.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.openKLine(position);
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_FAVORITE_CHANGED) {
            // Reloads so added or removed favourites show, and the subscription restarts from the
            // new rows.
            mPresenter.updateList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_CODE_TABLE) {
            // Reloads the favourites once the code table arrives.
            mPresenter.updateList();
        }
    }
}
