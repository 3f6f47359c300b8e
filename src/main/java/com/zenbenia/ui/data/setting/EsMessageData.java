/*
 * Collects a text line for each fill the trade server reports and counts how many of those lines
 * have been read. Each fill and each setAllRead posts a MessageEvent so screens can redraw, and a
 * fill also posts ACTION_MESSAGE_CHANGED. Fills are handled on the main thread.
 */
package com.zenbenia.ui.data.setting;

import android.content.Context;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.condition.EsStrategyListActivity;
import com.zenbenia.ui.event.MessageEvent;
import com.zenbenia.ui.util.EsTradeNotification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre's messages (the trade server's fill notices) and how many were read.
 */
public class EsMessageData {

    private static EsMessageData sInstance;

    private final List<String> mMessages = new ArrayList<>();
    private int mReadCount;

    public static synchronized EsMessageData getInstance() {
        if (sInstance == null) {
            sInstance = new EsMessageData();
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    public List<String> getMessages() {
        // Returns a copy, so callers cannot change the stored list.
        return new ArrayList<>(mMessages);
    }

    public int getUnReadMessageCount(Context context) {
        // Unread means appended since the last setAllRead: with 5 messages and 3 read, 2 are
        // unread.
        return mMessages.size() - mReadCount;
    }

    public void setAllRead() {
        // Marks everything present now as read; messages that arrive later count as unread again.
        mReadCount = mMessages.size();
        EventBus.getDefault().post(new MessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_FILL) {
            // Each line joins the fill notice text for the event's content with a line describing
            // the event's StrategyOrder.
            mMessages.add(EsTradeNotification.text(R.string.es_trade_fill, event.getContent()) + " "
                    + EsStrategyListActivity.orderLine(EsDataApi.getContext(), (StrategyOrder) event.getData()));
            EventBus.getDefault().post(new MessageEvent());
            EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_MESSAGE_CHANGED).buildEvent());
        }
    }
}
