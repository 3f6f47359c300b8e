package com.zenbenia.ui.common.setting.trade;

import com.zenbenia.data.api.event.TradeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsBenefitPresenter {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
    }
}
