/*
 * Lists price warnings that have already triggered. Each start queries the same warning list the
 * waiting screen uses, and the list reply is filtered with the triggered flag set and then shown;
 * other MonitorEvent actions are ignored.
 */
package com.zenbenia.ui.common.setting.pricewarning;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.condition.EsStrategyListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The triggered price warnings, from the server.
 */
public class EsTriggeredPriceWarningActivity extends EsStrategyListActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        initList(R.string.es_activity_triggered_price_warning_title);
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        EsDataApi.queryPriceWarnings();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void Event(MonitorEvent event) {
        if (event.getAction() == MonitorEvent.ACTION_PRICE_WARNING_LIST) {
            // true keeps only triggered entries, the opposite of the waiting screen's filter.
            show(StrategyOrder.filter((List<StrategyOrder>) event.getData(), true, StrategyOrder.TYPE_PRICE_WARNING));
        }
    }
}
