package com.zenbenia.ui.login;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Details of the logged-in account (plain screen; the personal centre shows the account).
 */
public class EsAccountDetailActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_account_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_account_detail_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_account_detail_title));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
    }
}
