package com.zenbenia.ui.common.setting.trade;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

/**
 * SKELETON: to be completed.
 */
public class EsMarketPriceOrderSettingActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_market_price_setting_toolbar)
    EsBaseToolBar mToolBar;

    @BindView(R.id.es_item_choose_stop_order_common_tv_check)
    EsIconTextView mTvCheckStopOrderCommon;

    @BindView(R.id.es_item_choose_price_up_down_common_tv_check)
    EsIconTextView mTvCheckPriceUpDownOrderCommon;

    @BindView(R.id.es_item_choose_stop_order_CFFEX_tv_check)
    EsIconTextView mTvCheckStopOrderCffex;

    @BindView(R.id.es_item_choose_price_up_down_CFFEX_tv_check)
    EsIconTextView mTvCheckPriceUpDownOrderCffex;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_market_price_order_setting;
    }

    @OnClick(R.id.es_market_price_rl_stop_order_common)
    public void stopOrder() {
    }

    @OnClick(R.id.es_market_price_rl_price_up_down_order_common)
    public void priceUpDownOrder() {
    }

    @OnClick(R.id.es_market_price_rl_stop_order_CFFEX)
    public void stopOrderCffex() {
    }

    @OnClick(R.id.es_market_price_rl_price_up_down_order_CFFEX)
    public void priceUpDownOrderCffex() {
    }
}
