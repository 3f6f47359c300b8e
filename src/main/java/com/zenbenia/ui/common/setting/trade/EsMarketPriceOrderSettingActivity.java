/*
 * Edits how market-price orders are sent, as two separate settings: one for the common exchanges
 * and one for CFFEX. Each group has two rows with check marks. A tap stores the choice at once,
 * and the marks are then redrawn from that same value, so the screen always matches what is
 * stored.
 */
package com.zenbenia.ui.common.setting.trade;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

/**
 * How market-price orders are sent (1 stop order, 2 limit-up/down price), chosen apart for the
 * common exchanges and for CFFEX; each tap is stored at once.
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

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolBar.setSimpleBack(getString(R.string.es_setting_market_price_title));
        // Each group's marks are restored from its own stored value when the screen opens.
        updateCheckUI(false, EsSPHelperProxy.getMarketPriceOrder(this, false));
        updateCheckUI(true, EsSPHelperProxy.getMarketPriceOrder(this, true));
    }

    /**
     * The value is stored before the marks change, so the marks show what was actually saved.
     */
    private void choose(boolean cffex, int type) {
        EsSPHelperProxy.setMarketPriceOrder(getApplicationContext(), cffex, type);
        updateCheckUI(cffex, type);
    }

    /**
     * Only the given group's marks change. For example, choose(true, 2) hides the CFFEX stop-order
     * mark and shows the CFFEX limit-up/down mark, and leaves the common group alone; a type other
     * than 1 or 2 hides both marks of the group.
     */
    private void updateCheckUI(boolean cffex, int type) {
        (cffex ? mTvCheckStopOrderCffex : mTvCheckStopOrderCommon).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        (cffex ? mTvCheckPriceUpDownOrderCffex : mTvCheckPriceUpDownOrderCommon).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.es_market_price_rl_stop_order_common)
    public void stopOrder() {
        choose(false, 1);
    }

    @OnClick(R.id.es_market_price_rl_price_up_down_order_common)
    public void priceUpDownOrder() {
        choose(false, 2);
    }

    @OnClick(R.id.es_market_price_rl_stop_order_CFFEX)
    public void stopOrderCffex() {
        choose(true, 1);
    }

    @OnClick(R.id.es_market_price_rl_price_up_down_order_CFFEX)
    public void priceUpDownOrderCffex() {
        choose(true, 2);
    }
}
