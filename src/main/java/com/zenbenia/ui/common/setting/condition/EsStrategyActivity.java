/*
 * Runs the conditional-order entry screen around the inputs' contract field. Each change of its
 * text looks the contract up, shows its quote in the panel and makes the shared strategy data
 * follow that contract's quotes. Quotes and contract selections arrive as bus events on the main
 * thread; onStop drops the quote subscription and onStart restores it. A buy or sell tap builds
 * the order from the inputs and the current account, and the later insert answer either closes the
 * screen or shows the server's text.
 */
package com.zenbenia.ui.common.setting.condition;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.common.setting.condition.EsStrategyData.EsStrategyData;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyInputs;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyPanel;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyToolBar;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Enters a conditional order: the contract (extra "ContractNo", a contract selection, or typed)
 * with its quote, the inputs, and buy or sell, which sends it to the trade server for the
 * logged-in account and shows the answer.
 */
@Route(path = "/strategy/strategyActivity")
public class EsStrategyActivity extends EsBaseActivity {

    public static final String KEY_CONTRACT_NO = "ContractNo";

    @BindView(R.id.trade_strategy_toolbar)
    EsStrategyToolBar mToolBar;

    @BindView(R.id.trade_strategy_simple_panel)
    EsStrategyPanel mPanel;

    @BindView(R.id.trade_strategy_inputs)
    EsStrategyInputs mInputs;

    @BindView(R.id.trade_strategy_button_buy)
    TextView mBtnBuy;

    @BindView(R.id.trade_strategy_button_sell)
    TextView mBtnSell;

    @BindView(R.id.trade_strategy_offset_qty)
    LinearLayout mOffsetLL;

    @BindView(R.id.trade_strategy_offset_qty_buy)
    TextView mOffsetBuy;

    @BindView(R.id.trade_strategy_offset_qty_sell)
    TextView mOffsetSell;

    @BindView(R.id.trade_strategy_offset_qty_ll_buy)
    LinearLayout mLlOffsetQtyBuy;

    @BindView(R.id.trade_strategy_offset_qty_ll_sell)
    LinearLayout mLlOffsetQtySell;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_strategy;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolBar.setSimpleBack(getString(R.string.es_strategy_title));
        // Registered before the contract is set from the intent below, so that first setText
        // already runs the watcher and therefore showContract.
        mInputs.addContractWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showContract();
            }
        });
        mInputs.setContractNo(getIntent().getStringExtra(KEY_CONTRACT_NO));
    }

    /**
     * When the text matches no contract, the panel shows its none text but the subscription stays
     * on the previous contract. That contract's quote events are then dropped by the content check
     * in Event.
     */
    private void showContract() {
        Contract contract = EsDataApi.getContract(mInputs.getContractNo());
        mPanel.setContract(contract);
        if (contract != null) {
            EsStrategyData.getInstance().follow(contract.getContractNo());
        }
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs again here because onStop set the followed contract to null; without it, a screen
        // shown again would get no more quote events for its contract.
        showContract();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EsStrategyData.getInstance().follow(null);
    }

    /**
     * Buy or sell: an order without a quantity is refused here; any other goes to the server.
     */
    @OnClick({R.id.trade_strategy_button_buy, R.id.trade_strategy_button_sell})
    public void onClick(View v) {
        // Only emptiness is checked here; a quantity that does not parse becomes 0 in getOrder.
        if (mInputs.isQtyEmpty()) {
            Toast.makeText(this, R.string.es_strategy_qty_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no logged-in account, null company and user numbers are passed on as they are.
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        EsDataApi.insertStrategyOrder(mInputs.getOrder(account == null ? null : account.getCompanyNo(),
                account == null ? null : account.getUserNo(), v.getId() == R.id.trade_strategy_button_buy ? 'B' : 'S'));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        // A selection replaces the field text, so the watcher then shows and follows the new
        // contract.
        if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            mInputs.setContractNo(event.getContent());
        } else if (event.getAction() == EsEventMessage.ACTION_STRATEGY_QUOTE
                && event.getContent().equals(mInputs.getContractNo())) {
            // Quotes reach the panel only for the contract still in the field, so quotes for a
            // contract typed over are ignored.
            mPanel.setContract((Contract) event.getData());
        }
    }

    /**
     * The server's answer: accepted closes the screen, a refusal shows its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        // Other trade actions, such as the order list answer, also reach this subscriber and are
        // ignored.
        if (event.getAction() != TradeEvent.ACTION_STRATEGY_INSERT) {
            return;
        }
        // A positive server code counts as accepted; zero or below shows the server's text
        // instead.
        if (event.getSrvErrorCode() > 0) {
            Toast.makeText(this, R.string.es_strategy_accepted, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, event.getSrvErrorText(), Toast.LENGTH_SHORT).show();
        }
    }
}
