/*
 * Edits one price warning. The views are found in initWidget, and the contract field and quote
 * panel change together through setContract. The confirm button sends the order, and the result
 * comes back later as a MonitorEvent. The screen receives both contract selections and monitor
 * answers on the main thread.
 */
package com.zenbenia.ui.common.setting.pricewarning;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyPanel;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds a price warning: the contract (extra "ContractNo", a contract selection, or typed) with its
 * quote, the condition and the price; confirm sends it to the server, and the answer closes the
 * screen or shows the refusal.
 */
public class EsPriceWarnEditActivity extends EsBaseActivity implements View.OnClickListener {

    public static final String KEY_CONTRACT_NO = "ContractNo";

    EsBaseToolBar mToolbar;
    EsStrategyPanel mQuote;
    EditText mContract;
    EditText mCondition;
    EditText mPrice;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_price_warn_edit;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_price_warn_edit_toolbar);
        mQuote = findViewById(R.id.es_price_warn_edit_quote);
        mContract = findViewById(R.id.es_price_warn_edit_contract);
        mCondition = findViewById(R.id.es_price_warn_edit_condition);
        mPrice = findViewById(R.id.es_price_warn_edit_price);
        findViewById(R.id.es_price_warn_edit_confirm).setOnClickListener(this);
        mToolbar.setSimpleBack(getString(R.string.es_activity_price_warn_edit_title));
        setContract(getIntent().getStringExtra(KEY_CONTRACT_NO));
    }

    /**
     * Sets the field and looks up the quote in one step; typing in the field afterwards changes
     * only the text, not the panel.
     */
    private void setContract(String contractNo) {
        mContract.setText(contractNo);
        mQuote.setContract(EsDataApi.getContract(contractNo));
    }

    @Override
    public void onClick(View v) {
        double price;
        try {
            // A price that is empty or not a number is sent as 0.
            price = Double.parseDouble(mPrice.getText().toString());
        } catch (NumberFormatException e) {
            price = 0;
        }
        // Warnings carry no account numbers, direction or offset: blanks for the two characters,
        // long-term true, quantity 0 and order price 0. Only the contract, condition and trigger
        // price come from the form.
        EsDataApi.insertStrategyOrder(new StrategyOrder(StrategyOrder.TYPE_PRICE_WARNING, null, null,
                mContract.getText().toString().trim(), ' ', ' ', true, 0, mCondition.getText().toString().trim(), price, 0));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            setContract(event.getContent());
        }
    }

    /**
     * The server's answer: accepted closes the screen, a refusal shows its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MonitorEvent event) {
        // Only the warning-insert answer matters; other monitor actions are ignored.
        if (event.getAction() != MonitorEvent.ACTION_PRICE_WARNING_INSERT) {
            return;
        }
        // A positive code closes the screen without a toast, unlike the strategy screen.
        if (event.getSrvErrorCode() > 0) {
            finish();
        } else {
            Toast.makeText(this, event.getSrvErrorText(), Toast.LENGTH_SHORT).show();
        }
    }
}
