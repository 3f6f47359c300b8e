package com.zenbenia.ui.trade;

import com.zenbenia.data.api.event.EsEventMessage;

import org.greenrobot.eventbus.Subscribe;

/**
 * SKELETON: to be completed.
 */
public class TradePresenter {

    @Subscribe
    public void onEvent(EsEventMessage event) {
    }
}
