/*
 * Keeps the latest quote and money figures from the event bus for pricing click orders. Both
 * handlers run on the main thread, and each new value replaces the old one whole.
 */
package com.zenbenia.ui.data.trade;

import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.common.bean.Contract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The data a click order is priced from: the latest quote and the account's money (equity, available, margin).
 */
public class EsTradePointData {

    private static EsTradePointData sInstance;

    private Contract mQuote;
    private double[] mMoney;

    public static synchronized EsTradePointData getInstance() {
        if (sInstance == null) {
            sInstance = new EsTradePointData();
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    public Contract getQuote() {
        return mQuote;
    }

    /**
     * Null until the first successful money answer arrives.
     */
    public double[] getMoney() {
        return mMoney;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE) {
            // A quote for any contract replaces this one, so it holds whichever quote came last.
            mQuote = (Contract) event.getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_MONEY && event.getSrvErrorCode() > 0) {
            mMoney = (double[]) event.getData();
        }
    }
}
