/*
 * Screen for placing stop-loss and take-profit orders on one position. initWidget reads the
 * contract, side and quantity from the intent extras, fills the position line and quantity field,
 * and starts EsStrategyData. Each confirm click builds a stop order for each non-empty price
 * field, using the current login account, and sends it through EsDataApi. While the screen is
 * started, its contract's quote is subscribed and quote events refresh the quote panel; strategy
 * events from the bus end in a toast.
 */
package com.zenbenia.ui.trade.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.common.setting.condition.EsStrategyData.EsStrategyData;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyPanel;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds stop-loss and take-profit orders for a position (extras "ContractNo", "Direct" 'B' long
 * or 'S' short, "Qty"), showing the contract's quote; the trade server's answer comes through
 * EsStrategyData.
 */
@Route(path = "/strategy/positionStopLossPanelActivity")
public class EsPositionStopLossPanelActivity extends EsBaseActivity implements View.OnClickListener {

    public static final String KEY_CONTRACT_NO = "ContractNo";
    public static final String KEY_DIRECT = "Direct";
    public static final String KEY_QTY = "Qty";

    EsBaseToolBar mToolbar;
    EsStrategyPanel mQuote;
    EditText mQty;
    EditText mStopLossPrice;
    EditText mStopProfitPrice;
    private String mContractNo;
    /**
     * Position side from the "Direct" extra: 'B' is shown as long, and any other char is shown as
     * short.
     */
    private char mDirect;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_position_stop_loss_panel;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_position_stop_loss_panel_toolbar);
        mQuote = findViewById(R.id.es_position_stop_loss_quote);
        mQty = findViewById(R.id.es_position_stop_loss_qty);
        mStopLossPrice = findViewById(R.id.es_position_stop_loss_price);
        mStopProfitPrice = findViewById(R.id.es_position_stop_profit_price);
        findViewById(R.id.es_position_stop_loss_confirm).setOnClickListener(this);
        mToolbar.setSimpleBack(getString(R.string.es_activity_position_stop_loss_panel_title));
        mContractNo = getIntent().getStringExtra(KEY_CONTRACT_NO);
        // Without the extras, the side defaults to 'B' and the quantity to 0.
        mDirect = getIntent().getCharExtra(KEY_DIRECT, 'B');
        int qty = getIntent().getIntExtra(KEY_QTY, 0);
        // getContract may give null, in which case the position line falls back to the contract
        // number.
        Contract contract = EsDataApi.getContract(mContractNo);
        mQuote.setContract(contract);
        ((TextView) findViewById(R.id.es_position_stop_loss_position)).setText(getString(R.string.es_strategy_position,
                contract == null ? mContractNo : contract.getContractName(),
                getString(mDirect == 'B' ? R.string.es_strategy_long : R.string.es_strategy_short), qty));
        // The quantity field starts at the position's quantity and can be edited before sending.
        mQty.setText(String.valueOf(qty));
        // The answers come through EsStrategyData.
        EsStrategyData.getInstance();
    }

    /**
     * Sends a stop-loss order for a stop-loss price given, and a take-profit order for a take-profit
     * price given.
     */
    @Override
    public void onClick(View v) {
        // Both fields are tried in turn, so one click may send two orders, one, or none.
        send(StrategyOrder.TYPE_STOP_LOSS, mStopLossPrice);
        send(StrategyOrder.TYPE_STOP_PROFIT, mStopProfitPrice);
    }

    private void send(int type, EditText price) {
        // An empty price field means no order of that type is sent.
        if (price.getText().length() == 0) {
            return;
        }
        // With no current account, the company and user numbers are passed to stopOrder as null.
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        int qty;
        double value;
        try {
            // The quantity is read at send time from the edited field, not from the "Qty" extra.
            qty = Integer.parseInt(mQty.getText().toString());
            value = Double.parseDouble(price.getText().toString());
        } catch (NumberFormatException e) {
            qty = 0;
            value = 0;
        }
        EsDataApi.insertStrategyOrder(StrategyOrder.stopOrder(type, account == null ? null : account.getCompanyNo(),
                account == null ? null : account.getUserNo(), mContractNo, mDirect, qty, value));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This subscription pairs with the unsubscribe in onStop, so the quote is only followed
        // while the screen is started.
        EsDataApi.subQuote(mContractNo);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EsDataApi.unSubQuote(mContractNo);
    }

    /**
     * The trade server's answer: an order kept, or the refusal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        // Only a changed strategy that carries data counts as accepted; a refusal shows the text
        // carried in the event content.
        if (event.getAction() == EsEventMessage.ACTION_STRATEGY_CHANGED && event.getData() != null) {
            Toast.makeText(this, R.string.es_strategy_accepted, Toast.LENGTH_SHORT).show();
        } else if (event.getAction() == EsEventMessage.ACTION_STRATEGY_REFUSED) {
            Toast.makeText(this, event.getContent(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE && event.getContent().equals(mContractNo)) {
            mQuote.setContract((Contract) event.getData());
        }
    }
}
