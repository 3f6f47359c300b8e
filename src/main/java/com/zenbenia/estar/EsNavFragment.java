/*
 * Switches the main screen's middle among six tab fragments, driven by taps on the tab bar or by
 * an ACTION_SWITCH_TAB event on the default EventBus. TAB_IDS, mTabs and createTab share one index
 * order, so position i means the same tab in all three. showTab hides the current fragment, then
 * adds the new one on first use or shows its cached instance, and moves the bar's selected state.
 */
package com.zenbenia.estar;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.news.EsNewsFragment;
import com.zenbenia.ui.quote.EsQuoteFragment;
import com.zenbenia.ui.quote.favorite.EsFavoriteFragment;
import com.zenbenia.ui.quote.funds.EsFundsFragment;
import com.zenbenia.ui.quote.option.EsOptionFragment;
import com.zenbenia.ui.trade.EsTradeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen's middle: a tab bar switching the quote, favourites, option, trade, news and
 * funds tabs. A tab is created when first shown and kept.
 */
public class EsNavFragment extends Fragment implements View.OnClickListener {

    /**
     * This order fixes each tab's index. Callers posting ACTION_SWITCH_TAB must use it, and index
     * 5 reaches createTab's default branch.
     */
    private static final int[] TAB_IDS = {R.id.es_fragment_nav_quote, R.id.es_fragment_nav_favorite,
            R.id.es_fragment_nav_option, R.id.es_fragment_nav_trade, R.id.es_fragment_nav_news,
            R.id.es_fragment_nav_funds};

    private final Fragment[] mTabs = new Fragment[TAB_IDS.length];
    private View mRoot;
    /**
     * -1 means nothing is shown yet, so the first showTab(0) from onCreateView skips the hide
     * step.
     */
    private int mCurrentTab = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.es_fragment_nav, container, false);
        for (int id : TAB_IDS) {
            mRoot.findViewById(id).setOnClickListener(this);
        }
        showTab(0);
        return mRoot;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription runs only from onStart to onStop; switch events posted while stopped do
        // not reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // A click on a view whose id is not in TAB_IDS changes nothing.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new EsQuoteFragment();
            case 1:
                return new EsFavoriteFragment();
            case 2:
                return new EsOptionFragment();
            case 3:
                return new EsTradeFragment();
            case 4:
                return new EsNewsFragment();
            default:
                return new EsFundsFragment();
        }
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mCurrentTab >= 0) {
            transaction.hide(mTabs[mCurrentTab]);
            mRoot.findViewById(TAB_IDS[mCurrentTab]).setSelected(false);
        }
        // Fragments are created on first visit and kept in mTabs, so later visits show the same
        // instance with its state.
        if (mTabs[index] == null) {
            mTabs[index] = createTab(index);
            transaction.add(R.id.es_fragment_nav_content, mTabs[index]);
        } else {
            transaction.show(mTabs[index]);
        }
        // commit only schedules the transaction; the bar's selected state and mCurrentTab change
        // at once.
        transaction.commit();
        mRoot.findViewById(TAB_IDS[index]).setSelected(true);
        mCurrentTab = index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_SWITCH_TAB) {
            // The data must be an Integer from 0 to 5. Another type fails the cast, null fails
            // unboxing, and an index out of range fails on mTabs.
            showTab((Integer) event.getData());
        }
    }
}
