package com.zenbenia.ui.data.quote;

import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsKLineData {

    private static EsKLineData sInstance;

    private Contract mContract;

    public static synchronized EsKLineData getInstance() {
        if (sInstance == null) {
            sInstance = new EsKLineData();
        }
        return sInstance;
    }

    public Contract getContract() {
        return mContract;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void quoteEvent(QuoteEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void hisQuoteEvent(HisQuoteEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void tradeEvent(TradeEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void newsEvent(NewsEvent event) {
    }
}
