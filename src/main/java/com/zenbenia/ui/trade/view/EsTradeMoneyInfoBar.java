package com.zenbenia.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.data.api.event.TradeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsTradeMoneyInfoBar extends View {

    public EsTradeMoneyInfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void tradeEvent(TradeEvent event) {
    }
}
