/*
 * Click-order screen that follows one contract at a time. A contract selection from the event bus
 * swaps the quote subscription and the title, whether it is posted while the screen runs or was
 * left as a sticky event before the screen started. After that, quote events for the chosen
 * contract put its last price in the title, and fill events for it show a toast. The quote
 * subscription is held from the selection until the screen stops.
 */
package com.zenbenia.ui.trade.point;

import android.widget.Toast;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Click order: follows the chosen contract's last price in its title and tells of its fills.
 */
public class EsTradeClickOrderActivity extends EsBaseActivity {

    private EsBaseToolBar mToolbar;
    /**
     * The contract currently subscribed and shown, or null before any selection and after onStop;
     * quote and fill events are matched against it.
     */
    private String mContractNo;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_trade_click_order;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_trade_click_order_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_trade_click_order_title));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    /**
     * Follows the contract chosen last, also one chosen before this screen opened, while shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The sticky event is the last EsEventMessage posted sticky, whatever its action, and
        // Event ignores it unless it is a contract selection.
        EsEventMessage selection = EventBus.getDefault().getStickyEvent(EsEventMessage.class);
        if (selection != null) {
            Event(selection);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the quote here pairs with the subscription made on selection, so a stopped
        // screen holds none; the number is cleared so the next selection starts fresh.
        EsDataApi.unSubQuote(mContractNo);
        mContractNo = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            // The previous contract is unsubscribed before the new one is subscribed, so at most
            // one quote subscription is held at a time.
            EsDataApi.unSubQuote(mContractNo);
            mContractNo = event.getContent();
            mToolbar.setTitle(mContractNo);
            EsDataApi.subQuote(mContractNo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        // Quotes for other contracts are ignored, and with no contract chosen the comparison
        // against null is false.
        if (event.getAction() == QuoteEvent.ACTION_QUOTE && event.getContent().equals(mContractNo)) {
            mToolbar.setTitle(mContractNo + " " + ((Contract) event.getData()).getLastPrice());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_FILL && event.getContent().equals(mContractNo)) {
            Toast.makeText(this, getString(R.string.es_trade_fill, mContractNo), Toast.LENGTH_SHORT).show();
        }
    }
}
