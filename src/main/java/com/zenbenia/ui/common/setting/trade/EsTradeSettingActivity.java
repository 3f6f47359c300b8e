/*
 * Links to the trade settings. Three rows share one click listener, which picks the screen to open
 * from the row's id.
 */
package com.zenbenia.ui.common.setting.trade;

import android.content.Intent;
import android.view.View;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * Trade settings: rows opening the stop-loss, market-price order and fingerprint screens.
 */
public class EsTradeSettingActivity extends EsBaseActivity implements View.OnClickListener {

    @Override
    protected int getContentView() {
        return R.layout.es_activity_trade_setting;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ((EsBaseToolBar) findViewById(R.id.es_activity_trade_setting_toolbar)).setSimpleBack(getString(R.string.es_setting_trade_title));
        findViewById(R.id.es_activity_trade_setting_stop_loss).setOnClickListener(this);
        findViewById(R.id.es_activity_trade_setting_market_price).setOnClickListener(this);
        findViewById(R.id.es_activity_trade_setting_finger_printer).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The fingerprint screen is the default, so the fingerprint row and any id other than the
        // two checked below open it.
        Class<?> screen = EsFingerPrinterWarningActivity.class;
        if (id == R.id.es_activity_trade_setting_stop_loss) {
            screen = EsStopLossParamsSettingActivity.class;
        } else if (id == R.id.es_activity_trade_setting_market_price) {
            screen = EsMarketPriceOrderSettingActivity.class;
        }
        // The chosen screen is opened with no extras.
        startActivity(new Intent(this, screen));
    }
}
