/*
 * Copies every contract of the quote list data into one list, shows it with percent change, and
 * re-sorts it highest change first on each quote event. The contracts are subscribed to quotes
 * over the index range 0..size-1 from onResume to onPause.
 */
package com.zenbenia.ui.quote;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.quote.EsQuoteListData;
import com.zenbenia.ui.util.EsQuoteUtil;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The current plate's contracts sorted by change percent, highest first, re-sorted as quotes
 * move. Its contracts are subscribed while it is in front.
 */
public class SortQuoteActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;

    /**
     * Holds the order shown. sort() reorders it in place, and its index range is what gets
     * subscribed and unsubscribed.
     */
    private final ArrayList<Contract> mContracts = new ArrayList<>();
    private EsQuoteListAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_sort_quote;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_sort_quote_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_sort_quote_title));
        mContracts.addAll(EsQuoteListData.getInstance().getAllContract());
        mAdapter = new EsQuoteListAdapter(this, mContracts);
        mAdapter.setShowPercent(true);
        RecyclerView list = findViewById(R.id.es_activity_sort_quote_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        // Runs after the adapter exists, because sort() notifies it; calling it earlier would hit
        // a null mAdapter.
        sort();
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no contracts this passes 0..-1. The list is filled only in initWidget, so onPause
        // unsubscribes the same contracts.
        EsQuoteUtil.subShowContract(0, mContracts.size() - 1, mContracts);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EsQuoteUtil.unSubShowContract(0, mContracts.size() - 1, mContracts);
    }

    private void sort() {
        Collections.sort(mContracts, new Comparator<Contract>() {
            @Override
            public int compare(Contract a, Contract b) {
                // Comparing b before a gives descending order: changes 2.5 and -1.0 sort as 2.5,
                // -1.0. Double.compare ranks NaN above every number, so such a contract comes
                // first.
                return Double.compare(b.getChangePercent(), a.getChangePercent());
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        // Any quote re-sorts and redraws the whole list, not only the contract that moved.
        if (event.getAction() == QuoteEvent.ACTION_QUOTE) {
            sort();
        }
    }
}
