/*
 * Links to the trade tools. Each row opens its own screen with an explicit intent, and the
 * monitoring-centre row opens the stored web address in whatever app handles it.
 */
package com.zenbenia.ui.common.setting.trade;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * The trade "about" hub: rows opening profit analysis, trade log, settlement bill, bank transfer,
 * password change and the margin monitoring centre's page.
 */
public class EsTradeAboutActivity extends EsBaseActivity {

    @BindView(R.id.activity_es_trade_about_toolbar)
    EsBaseToolBar tb_toolbar;

    @BindView(R.id.activity_es_trade_about_rl_benefit)
    RelativeLayout mRlBenefit;

    @BindView(R.id.activity_es_trade_about_divide_line_query)
    View mDivideLine;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_trade_about;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tb_toolbar.setSimpleBack(getString(R.string.es_activity_trade_about_title));
    }

    /**
     * Starts the given activity class with no extras.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    @OnClick(R.id.activity_es_trade_about_rl_benefit)
    public void benefit() {
        open(EsBenefitChartActivit.class);
    }

    @OnClick(R.id.activity_es_trade_about_rl_trade_log)
    public void tradeLog() {
        open(EsTradeLogActivity.class);
    }

    @OnClick(R.id.activity_es_trade_about_rl_bill_query)
    public void billQuery() {
        open(EsBillQueryActivity.class);
    }

    @OnClick(R.id.activity_es_trade_about_rl_bank_transfer)
    public void bankTransfer() {
        open(EsBankTransferActivity.class);
    }

    @OnClick(R.id.activity_es_trade_about_rl_update_password)
    public void updatePassword() {
        open(EsPasswordActivity.class);
    }

    @OnClick(R.id.activity_es_trade_about_rl_turn_to_monitoring_center)
    public void toMonitorCenter() {
        // The address is read from stored settings each time the row is tapped, then parsed as a
        // URI and opened with ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(EsSPHelperProxy.getMonitorCenterAddress(this))));
    }
}
