package com.zenbenia.ui.trade;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.TradeModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The trade tab's presenter: asks for the account's money whenever the trade tab is shown.
 */
public class TradePresenter {

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_SWITCH_TAB && Integer.valueOf(3).equals(event.getData())) {
            TradeModel.getInstance().queryMoney();
        }
    }
}
