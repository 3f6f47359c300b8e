/*
 * A lazily made singleton that asks the data API for the current login account's money and
 * records, in one shared field, whichever news, quote or trade event the bus delivered last. The
 * handlers run on a background thread, so the field is volatile for readers on other threads.
 */
package com.zenbenia.ui;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The trade side's model: asks for the logged-in account's money, and keeps the latest reply it
 * heard from the information, quote and trade servers.
 */
public class TradeModel {

    private static TradeModel sInstance;

    private volatile Object mLastReply;

    public static synchronized TradeModel getInstance() {
        if (sInstance == null) {
            sInstance = new TradeModel();
            // Registering inside the synchronized creation makes the singleton subscribe exactly
            // once for the life of the process.
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    public void queryMoney() {
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        // With nobody logged in, nothing is asked.
        if (account != null) {
            EsDataApi.queryMoney(account.getCompanyNo(), account.getUserNo());
        }
    }

    public Object getLastReply() {
        return mLastReply;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void newsEvent(NewsEvent event) {
        mLastReply = event;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void quoteEvent(QuoteEvent event) {
        mLastReply = event;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void tradeEvent(TradeEvent event) {
        mLastReply = event;
    }
}
