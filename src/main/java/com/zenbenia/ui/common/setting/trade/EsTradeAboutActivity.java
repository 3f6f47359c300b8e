package com.zenbenia.ui.common.setting.trade;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * SKELETON: to be completed.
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

    @OnClick(R.id.activity_es_trade_about_rl_benefit)
    public void benefit() {
    }

    @OnClick(R.id.activity_es_trade_about_rl_trade_log)
    public void tradeLog() {
    }

    @OnClick(R.id.activity_es_trade_about_rl_bill_query)
    public void billQuery() {
    }

    @OnClick(R.id.activity_es_trade_about_rl_bank_transfer)
    public void bankTransfer() {
    }

    @OnClick(R.id.activity_es_trade_about_rl_update_password)
    public void updatePassword() {
    }

    @OnClick(R.id.activity_es_trade_about_rl_turn_to_monitoring_center)
    public void toMonitorCenter() {
    }
}
