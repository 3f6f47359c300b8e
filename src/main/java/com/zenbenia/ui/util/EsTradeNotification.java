package com.zenbenia.ui.util;

import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.api.event.TradeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsTradeNotification {

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void tradeEvent(TradeEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void Event(MonitorEvent event) {
    }
}
