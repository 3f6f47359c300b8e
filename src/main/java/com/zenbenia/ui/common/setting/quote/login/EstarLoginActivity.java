/*
 * Shows a titled page with a back toolbar and nothing else; it listens for quote events but does
 * nothing with them.
 */
package com.zenbenia.ui.common.setting.quote.login;

import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Quote login (plain screen): the quote server here needs no login.
 */
public class EstarLoginActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_estar_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_estar_login_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_estar_login_title));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
    }
}
