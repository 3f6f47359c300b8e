/*
 * Shows a toolbar with a back action and two rows. A tap on the first row opens the identity check
 * screen, and a tap on the second opens the text-message code screen. Trade events reach the
 * screen and change nothing.
 */
package com.zenbenia.ui.login;

import android.content.Intent;
import android.view.View;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Forgotten password: the identity checks a reset goes through (the trade server here resets none).
 */
public class EsRestPasswordActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_rest_password;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_rest_password_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_rest_password_title));
        open(R.id.es_activity_rest_password_tv_authentication, EsAuthenticationActivity.class);
        open(R.id.es_activity_rest_password_tv_sms, EsSmsAuthenticationActivity.class);
    }

    /**
     * Makes the view rowId start screen on a tap. rowId must exist in this layout, since
     * findViewById returns null otherwise and setting the listener would throw. screen is final so
     * that the anonymous listener can capture it.
     */
    private void open(int rowId, final Class<?> screen) {
        findViewById(rowId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is the activity, written as EsRestPasswordActivity.this, because
                // inside the listener this is the listener.
                startActivity(new Intent(EsRestPasswordActivity.this, screen));
            }
        });
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    /**
     * The body is empty, so events are taken off the bus and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TradeEvent event) {
    }
}
