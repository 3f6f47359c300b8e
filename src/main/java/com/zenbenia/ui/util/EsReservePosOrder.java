/*
 * Process-wide holder of the last fill. The first getInstance call creates it and registers it on
 * the event bus, and from then on each fill event replaces the kept one.
 */
package com.zenbenia.ui.util;

import com.zenbenia.data.api.event.TradeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the account's last fill, on which a reserved position order is based.
 */
public class EsReservePosOrder {

    private static EsReservePosOrder sInstance;

    /**
     * Null until a fill arrives after the first getInstance call; fills posted before that call
     * are not seen.
     */
    private TradeEvent mLastFill;

    public static synchronized EsReservePosOrder getInstance() {
        if (sInstance == null) {
            sInstance = new EsReservePosOrder();
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    public TradeEvent getLastFill() {
        return mLastFill;
    }

    /**
     * Delivered on the main thread, so mLastFill is written there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_FILL) {
            mLastFill = event;
        }
    }
}
