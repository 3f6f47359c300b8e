package com.zenbenia.ui.common.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class NetEventService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void tradeEvent(TradeEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void quoteEvent(QuoteEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void hisQuoteEvent(HisQuoteEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void monitorEvent(MonitorEvent event) {
    }
}
