package com.zenbenia.ui.common.setting.condition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyInputs;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyPanel;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsStrategyActivity extends EsBaseActivity {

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
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.trade_strategy_button_buy, R.id.trade_strategy_button_sell})
    public void onClick(View v) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
    }
}
