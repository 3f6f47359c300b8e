package com.zenbenia.ui.common.setting.condition;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.condition.EsStrategyData.EsStrategyData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The logged-in account's triggered conditional orders, from the trade server.
 */
public class EsTriggeredConditionalOrderActivity extends EsStrategyListActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        initList(R.string.es_activity_triggered_conditional_order_title);
        show(EsStrategyData.getInstance().getOrders(true, StrategyOrder.TYPE_CONDITION));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        EsStrategyData.getInstance().query();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_STRATEGY_LIST && event.getSrvErrorCode() > 0) {
            show(StrategyOrder.filter((List<StrategyOrder>) event.getData(), true, StrategyOrder.TYPE_CONDITION));
        } else if (event.getAction() == TradeEvent.ACTION_STRATEGY_LIST) {
            mEmpty.setText(event.getSrvErrorText());
        }
    }
}
