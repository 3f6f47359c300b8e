/*
 * Shows the account's money in detail. It asks TradeModel for the figures on every start and again
 * on each quote event, and writes each successful money reply into a text line. Event delivery
 * comes from the base class because isEventSubscriber returns true.
 */
package com.zenbenia.ui.trade;

import android.widget.TextView;

import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.TradeModel;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The account's money in detail; asked again as quotes move (the equity floats with them).
 */
public class EsTradeMoneyDetailActivity extends EsBaseActivity {

    private EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_trade_money_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_trade_money_detail_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_trade_money_detail_title));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asking on every start refreshes the figures after returning from another screen.
        TradeModel.getInstance().queryMoney();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        // Only money replies with an error code above zero are shown; any other reply leaves the
        // text as it was. The data is a double array whose first three values fill es_trade_money
        // in order.
        if (event.getAction() == TradeEvent.ACTION_MONEY && event.getSrvErrorCode() > 0) {
            double[] m = (double[]) event.getData();
            ((TextView) findViewById(R.id.es_activity_trade_money_detail_tv)).setText(getString(R.string.es_trade_money, m[0], m[1], m[2]));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE) {
            // Every quote tick sends a new money query, so the query rate follows the quote rate.
            TradeModel.getInstance().queryMoney();
        }
    }
}
