package com.zenbenia.ui.data.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre's messages (the trade server's fill notices), stored with how many of them
 * were read.
 */
public class EsMessageData {

    private static EsMessageData sInstance;

    public static synchronized EsMessageData getInstance() {
        if (sInstance == null) {
            sInstance = new EsMessageData();
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("EsMessage", Context.MODE_PRIVATE);
    }

    /**
     * The messages, oldest first.
     */
    public List<String> getMessages(Context context) {
        List<String> list = new ArrayList<>();
        for (String message : sp(context).getString("Messages", "").split("\n")) {
            if (!message.isEmpty()) {
                list.add(message);
            }
        }
        return list;
    }

    public int getUnReadMessageCount(Context context) {
        return getMessages(context).size() - sp(context).getInt("ReadCount", 0);
    }

    public void setAllRead(Context context) {
        sp(context).edit().putInt("ReadCount", getMessages(context).size()).apply();
        EventBus.getDefault().post(new MessageEvent());
    }

    /**
     * A fill of the logged-in account becomes a message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_FILL) {
            Context context = EsDataApi.getContext();
            String messages = sp(context).getString("Messages", "");
            sp(context).edit().putString("Messages", messages + event.getContent() + " 成交 " + event.getData() + "\n").apply();
            EventBus.getDefault().post(new MessageEvent());
            EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_MESSAGE_CHANGED).buildEvent());
        }
    }
}
