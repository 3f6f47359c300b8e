package com.zenbenia.ui.quote.favorite.favoritequote;

import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.BasePresenter;
import com.zenbenia.ui.api.EsUIApi;
import com.zenbenia.ui.data.quote.EsFavoriteListData;
import com.zenbenia.ui.quote.favorite.EsFavoriteFragment;
import com.zenbenia.ui.util.EsQuoteUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites tab's presenter: the favourite contracts, the shown rows' quote subscriptions,
 * and the rows to refresh as their contracts' data comes.
 */
public class EsFavoriteQuotePresenterImpl extends BasePresenter<EsFavoriteFragment> {

    private List<Contract> mContracts = new ArrayList<>();
    /** The rows shown and subscribed, -1 when none. */
    private int mFirst = -1;
    private int mLast = -1;

    public EsFavoriteQuotePresenterImpl(EsFavoriteFragment view) {
        attachView(view);
    }

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the favourites afresh (the search adds them silently); the rows are subscribed again
     * as they are laid out.
     */
    public void updateList() {
        EsQuoteUtil.unSubShowContract(mFirst, mLast, mContracts);
        mFirst = -1;
        mLast = -1;
        mContracts = EsFavoriteListData.getInstance().getFavoriteContracts();
        mView.showList(mContracts);
    }

    /**
     * The rows first..last are shown (-1 for none): subscribes them instead of the rows shown
     * before.
     */
    public void subscribeShown(int first, int last) {
        if (first != mFirst || last != mLast) {
            EsQuoteUtil.unSubShowContract(mFirst, mLast, mContracts);
            mFirst = first;
            mLast = last;
            EsQuoteUtil.subShowContract(mFirst, mLast, mContracts);
        }
    }

    public void openKLine(int position) {
        EsUIApi.startEsKLineActivity(mContracts.get(position).getContractNo());
    }

    private void refreshContract(String contractNo) {
        for (int i = 0; i < mContracts.size(); i++) {
            if (mContracts.get(i).getContractNo().equals(contractNo)) {
                mView.refreshItem(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE) {
            refreshContract(event.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hisQuoteEvent(HisQuoteEvent event) {
        refreshContract(event.getContent());
    }
}
