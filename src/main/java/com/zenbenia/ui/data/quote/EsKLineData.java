/*
 * Holds one contract at a time for the K-line screen, together with its daily bars, its
 * commodity's F10 text and its last fill, all filled in from event bus answers. setContract resets
 * every field and asks for history bars. hisQuoteEvent, quoteEvent, tradeEvent and newsEvent then
 * accept only data for the contract held now and drop the rest. New bars and quote changes are
 * passed on as KLineEvents that carry the contract number. The handlers run on EventBus background
 * threads, so every field is read and written under the instance lock.
 */
package com.zenbenia.ui.data.quote;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.common.bean.F10Content;
import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.event.KLineEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The K line's contract with what the servers send about it: its quote, its daily bars
 * (date, open, high, low, close, volume), its commodity's F10 text and its last fill. The K-line
 * screen and its views hear of new bars and quotes as KLineEvents.
 */
public class EsKLineData {

    private static EsKLineData sInstance;

    private Contract mContract;
    private List<double[]> mBars = new ArrayList<>();
    private F10Content mF10Content;
    private Object mLastFill;

    public static synchronized EsKLineData getInstance() {
        if (sInstance == null) {
            sInstance = new EsKLineData();
            // Registered once, on first use, so the four handlers below receive events for the
            // life of the process.
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    public synchronized Contract getContract() {
        return mContract;
    }

    /**
     * Makes a contract the K line's and asks for its bars.
     */
    public void setContract(Contract contract) {
        synchronized (this) {
            mContract = contract;
            // A fresh list rather than clear(), so a list already returned by getBars keeps the
            // old contract's bars unchanged, and no bar of the old contract can show under the new
            // one.
            mBars = new ArrayList<>();
            mF10Content = null;
            mLastFill = null;
        }
        // Called outside the lock, so the instance is not held while the request runs; bars for
        // the contract arrive later through hisQuoteEvent.
        EsDataApi.subHisQuote(contract.getContractNo());
    }

    public synchronized List<double[]> getBars() {
        return mBars;
    }

    private synchronized boolean isCurrent(String contractNo) {
        return mContract != null && mContract.getContractNo().equals(contractNo);
    }

    private static void notifyKLine(int action, String contractNo) {
        EventBus.getDefault().post(new KLineEvent.Builder().setAction(action).setContent(contractNo).buildEvent());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE && isCurrent(event.getContent())) {
            // Merges the event's quote into the held contract object itself, so anyone holding the
            // result of getContract sees the new prices; the KLineEvent that follows carries only
            // the contract number.
            getContract().updateQuote((Contract) event.getData());
            notifyKLine(KLineEvent.ACTION_KLINE_QUOTE, event.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressWarnings("unchecked")
    public void hisQuoteEvent(HisQuoteEvent event) {
        // A server error code above zero is taken as success; answers for a contract no longer
        // held are dropped by isCurrent.
        if (event.getAction() == HisQuoteEvent.ACTION_HIS_QUOTE && event.getSrvErrorCode() > 0
                && isCurrent(event.getContent())) {
            synchronized (this) {
                // Copies the event's list into a new one, though the double arrays inside are the
                // same objects.
                mBars = new ArrayList<>((List<double[]>) event.getData());
            }
            notifyKLine(KLineEvent.ACTION_KLINE_BARS, event.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public synchronized void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_FILL && isCurrent(event.getContent())) {
            mLastFill = event.getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public synchronized void newsEvent(NewsEvent event) {
        // F10 text belongs to the commodity, so it is matched by commodity number rather than
        // contract number.
        if (event.getAction() == NewsEvent.ACTION_F10 && event.getSrvErrorCode() > 0 && mContract != null
                && mContract.getCommodity().getCommodityNo().equals(event.getContent())) {
            mF10Content = (F10Content) event.getData();
        }
    }
}
