package com.zenbenia.ui.common.setting.condition.EsStrategyData;

import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsStrategyData {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
    }
}
