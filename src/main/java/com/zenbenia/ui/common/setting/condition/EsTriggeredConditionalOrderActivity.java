/*
 * Shows triggered conditional orders. The list is filled first from the orders cached in the
 * shared strategy data. Each start then asks the server, and the list is replaced when the answer
 * arrives. mOrders keeps the orders in row order so a tapped row maps to its order.
 */
package com.zenbenia.ui.common.setting.condition;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.condition.EsStrategyData.EsStrategyData;
import com.zenbenia.ui.trade.view.EsPositionStopLossPanelActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The logged-in account's triggered conditional orders, from the trade server; an order that
 * opened a position opens that position's stop-loss panel.
 */
public class EsTriggeredConditionalOrderActivity extends EsStrategyListActivity {

    /**
     * Same order as the adapter rows, since show builds one line per order in sequence.
     */
    private List<StrategyOrder> mOrders;

    @Override
    protected void initWidget() {
        super.initWidget();
        initList(R.string.es_activity_triggered_conditional_order_title);
        showOrders(EsStrategyData.getInstance().getOrders(true, StrategyOrder.TYPE_CONDITION));
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StrategyOrder order = mOrders.get(position);
                // Only open orders lead anywhere; tapping a cover order does nothing.
                if (order.getOffset() == 'O') {
                    ARouter.getInstance().build("/strategy/positionStopLossPanelActivity")
                            .withString(EsPositionStopLossPanelActivity.KEY_CONTRACT_NO, order.getContractNo())
                            .withChar(EsPositionStopLossPanelActivity.KEY_DIRECT, order.getDirect())
                            .withInt(EsPositionStopLossPanelActivity.KEY_QTY, order.getQty())
                            .navigation(EsTriggeredConditionalOrderActivity.this);
                }
            }
        });
    }

    /**
     * The field and the adapter change together, so a tapped position indexes the list on screen.
     */
    private void showOrders(List<StrategyOrder> orders) {
        mOrders = orders;
        show(orders);
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start asks again, so the list is refreshed when the screen comes back.
        EsStrategyData.getInstance().query();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_STRATEGY_LIST && event.getSrvErrorCode() > 0) {
            // Filters the answer the same way as the cached orders: triggered conditional orders
            // only.
            showOrders(StrategyOrder.filter((List<StrategyOrder>) event.getData(), true, StrategyOrder.TYPE_CONDITION));
        } else if (event.getAction() == TradeEvent.ACTION_STRATEGY_LIST) {
            // On a failed list answer the old rows stay, and the server's text replaces the notice
            // shown while the list is empty.
            mEmpty.setText(event.getSrvErrorText());
        }
    }
}
