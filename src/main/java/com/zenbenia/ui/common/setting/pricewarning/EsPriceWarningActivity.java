/*
 * Lists price warnings that have not yet triggered. Each start asks the data layer for the warning
 * list, and the MonitorEvent that comes back on the main thread is filtered to untriggered
 * price-warning entries and shown. A reply to an insert either asks for the list again or shows
 * the server's text. The first toolbar icon opens the edit screen and the second opens the
 * triggered list.
 */
package com.zenbenia.ui.common.setting.pricewarning;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.condition.EsStrategyListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The waiting price warnings, from the server; its icons add one and show the triggered ones.
 */
@Route(path = "/strategy/priceWarningActivity")
public class EsPriceWarningActivity extends EsStrategyListActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        initList(R.string.es_activity_price_warning_title);
        // The order of these labels sets the index onIcon gets: 0 for add, 1 for triggered.
        setIcons(R.string.es_strategy_add, R.string.es_strategy_triggered);
    }

    @Override
    protected void onIcon(int index) {
        startActivity(new Intent(this, index == 0 ? EsPriceWarnEditActivity.class : EsTriggeredPriceWarningActivity.class));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the edit or triggered screen reloads the list.
        EsDataApi.queryPriceWarnings();
    }

    /**
     * Shows the list the server sends, and a refused warning's text; an accepted one asks for the
     * list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void Event(MonitorEvent event) {
        if (event.getAction() == MonitorEvent.ACTION_PRICE_WARNING_LIST) {
            show(StrategyOrder.filter((List<StrategyOrder>) event.getData(), false, StrategyOrder.TYPE_PRICE_WARNING));
        } else if (event.getAction() == MonitorEvent.ACTION_PRICE_WARNING_INSERT && event.getSrvErrorCode() > 0) {
            // A server code above zero counts as accepted; zero or below falls through to the
            // toast branch.
            EsDataApi.queryPriceWarnings();
        } else if (event.getAction() == MonitorEvent.ACTION_PRICE_WARNING_INSERT) {
            Toast.makeText(this, event.getSrvErrorText(), Toast.LENGTH_SHORT).show();
        }
    }
}
