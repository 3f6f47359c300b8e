/*
 * Notifies the user of trade fills and triggered price warnings. The first getInstance call
 * creates the single instance and registers it on the event bus. Two background handlers build the
 * text with text() and pick a sound from the ringtone settings, and show posts each message as its
 * own notification. On Android 8 and later, show also creates the channel for that sound before
 * posting.
 */
package com.zenbenia.ui.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Posts a system notification for each filled order and each monitor push (a triggered price
 * warning), sounding as the sound settings say; kept for the app's life.
 */
public class EsTradeNotification {

    private static final String CHANNEL = "trade";
    private static EsTradeNotification sInstance;

    /**
     * Last notification id. Each show increments it first, so ids start at 1 and each message gets
     * a new notification instead of replacing the previous one.
     */
    private int mId;

    public static synchronized EsTradeNotification getInstance() {
        if (sInstance == null) {
            sInstance = new EsTradeNotification();
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    /**
     * Posts a notification that sounds the given sound, or none for null; a channel's sound is
     * fixed, so each sound has its own channel.
     */
    private synchronized void show(String text, Uri sound) {
        Context context = EsDataApi.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = context.getString(R.string.es_trade_notification);
        // The channel id is "trade" for silence, and "trade" followed by the sound URI's text
        // otherwise, so two different sounds never share a channel.
        String channelId = CHANNEL + (sound == null ? "" : sound);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(sound, null);
            manager.createNotificationChannel(channel);
        }
        // Below Android 8 the sound comes from the builder's setSound. show is synchronized, so
        // the increment from the two background handlers does not race.
        manager.notify(++mId, new NotificationCompat.Builder(context, channelId).setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText(text).setSound(sound).setAutoCancel(true).build());
    }

    /**
     * Fills the string resource's one argument with the contract's name, or with its number when
     * EsDataApi knows no such contract.
     */
    public static String text(int textId, String contractNo) {
        Contract contract = EsDataApi.getContract(contractNo);
        return EsDataApi.getContext().getString(textId, contract == null ? contractNo : contract.getContractName());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_FILL) {
            // The fill sound is the system default notification sound when the "Trade" ringtone
            // setting is on; otherwise there is no sound.
            show(text(R.string.es_trade_fill, event.getContent()), EsSPHelperProxy.isRingtoneOn(EsDataApi.getContext(), "Trade")
                    ? Settings.System.DEFAULT_NOTIFICATION_URI : null);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void Event(MonitorEvent event) {
        if (event.getAction() == MonitorEvent.ACTION_PRICE_WARNING_TRIGGERED) {
            Context context = EsDataApi.getContext();
            // The price-warning sound is the ringtone URI stored for price warnings, used only
            // when the "PriceWarning" ringtone setting is on.
            show(text(R.string.es_trade_price_warning, event.getContent()), EsSPHelperProxy.isRingtoneOn(context, "PriceWarning")
                    ? Uri.parse(EsSPHelperProxy.getPriceWarningRingtone(context)) : null);
        }
    }
}
