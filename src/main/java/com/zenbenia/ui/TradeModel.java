package com.zenbenia.ui;

import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class TradeModel {

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void newsEvent(NewsEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void quoteEvent(QuoteEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void tradeEvent(TradeEvent event) {
    }
}
