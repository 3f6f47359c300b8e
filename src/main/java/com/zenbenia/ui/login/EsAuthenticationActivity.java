/*
 * A screen with only a toolbar and a back action; its handler takes every trade event and does
 * nothing with it.
 */
package com.zenbenia.ui.login;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Identity check (plain screen): the trade server here asks for no second factor.
 */
public class EsAuthenticationActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_authentication;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_authentication_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_authentication_title));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
    }
}
