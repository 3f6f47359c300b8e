/*
 * Lists untriggered stop-loss and take-profit orders held by the shared EsStrategyData instance.
 * initWidget shows what that instance already holds, onStart asks it to query again, and each
 * ACTION_STRATEGY_CHANGED message redraws the list from it. A refused strategy-list reply puts the
 * server's text in the empty view, and the single toolbar icon opens the triggered list.
 */
package com.zenbenia.ui.common.setting.stoplp;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.condition.EsStrategyData.EsStrategyData;
import com.zenbenia.ui.common.setting.condition.EsStrategyListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The logged-in account's waiting stop-loss and take-profit orders, from the trade server; its
 * icon shows the triggered ones.
 */
@Route(path = "/strategy/stopLPOrderActivity")
public class EsStopLPOrderActivity extends EsStrategyListActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        initList(R.string.es_activity_stop_lp_order_title);
        setIcons(R.string.es_strategy_triggered);
        // Fills the list from data already held, before the query sent from onStart has answered.
        refresh();
    }

    @Override
    protected void onIcon(int index) {
        // With a single icon the index is not checked.
        startActivity(new Intent(this, EsTriggeredStopLPOrderActivity.class));
    }

    private void refresh() {
        // false selects untriggered orders; both stop types are passed, so losses and profits
        // share one list.
        show(EsStrategyData.getInstance().getOrders(false, StrategyOrder.TYPE_STOP_LOSS, StrategyOrder.TYPE_STOP_PROFIT));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        EsStrategyData.getInstance().query();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_STRATEGY_CHANGED) {
            refresh();
        }
    }

    /**
     * A refused query (no logged-in account) shows the server's text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_STRATEGY_LIST && event.getSrvErrorCode() <= 0) {
            mEmpty.setText(event.getSrvErrorText());
        }
    }
}
