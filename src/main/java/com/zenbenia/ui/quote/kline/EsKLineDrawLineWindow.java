package com.zenbenia.ui.quote.kline;

import com.zenbenia.ui.event.KLineEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsKLineDrawLineWindow {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(KLineEvent event) {
    }
}
