/*
 * Registers on the event bus when created, then asks EsDataApi for the connection state so that
 * replies start coming. Each trade, quote, history-quote and monitor event is checked against its
 * own type's connect and disconnect actions, and only those two actions write the stored flag. The
 * last such event from any of the four sources decides the flag.
 */
package com.zenbenia.ui.common.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.util.EsSPHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Started with the app: turns the servers' connection events into the stored network state that
 * the screens read ({@link EsSPHelper#getIsConnectNet}).
 */
public class NetEventService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // Registration comes first so that the reply to this query reaches the handlers below.
        EsDataApi.queryConnectState();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void connection(int action, int connect, int disconnect) {
        // Any other action, such as a data reply, leaves the stored state as it is; for example a
        // QuoteEvent with ACTION_DISCONNECT stores false, and one with ACTION_CONNECT stores true.
        if (action == connect || action == disconnect) {
            EsSPHelper.setIsConnectNet(this, action == connect);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void tradeEvent(TradeEvent event) {
        connection(event.getAction(), TradeEvent.ACTION_CONNECT, TradeEvent.ACTION_DISCONNECT);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void quoteEvent(QuoteEvent event) {
        connection(event.getAction(), QuoteEvent.ACTION_CONNECT, QuoteEvent.ACTION_DISCONNECT);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void hisQuoteEvent(HisQuoteEvent event) {
        connection(event.getAction(), HisQuoteEvent.ACTION_CONNECT, HisQuoteEvent.ACTION_DISCONNECT);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void monitorEvent(MonitorEvent event) {
        connection(event.getAction(), MonitorEvent.ACTION_CONNECT, MonitorEvent.ACTION_DISCONNECT);
    }
}
