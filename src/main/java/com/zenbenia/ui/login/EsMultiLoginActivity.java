/*
 * Shows the logged-in accounts in one text view through EsAccountDetailActivity.showAccount, and
 * refills it on each start and on each trade event, so the list follows logins made elsewhere. The
 * toolbar shows the title and a back action.
 */
package com.zenbenia.ui.login;

import android.widget.TextView;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Logins of more than one account: lists the logged-in ones, one trade account at a time here.
 */
public class EsMultiLoginActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;
    TextView mAccounts;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_multi_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_multi_login_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_multi_login_title));
        mAccounts = findViewById(R.id.es_activity_multi_login_tv_accounts);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refilled on every start, not only on create, so the text is current whenever the screen
        // comes back into view.
        EsAccountDetailActivity.showAccount(mAccounts);
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    /**
     * Delivered on the main thread because the handler writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        EsAccountDetailActivity.showAccount(mAccounts);
    }
}
