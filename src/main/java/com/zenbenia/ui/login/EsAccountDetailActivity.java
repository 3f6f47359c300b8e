/*
 * Shows the logged-in account's user name, user number and company name from EsLoginAccountData,
 * or a no-account text when none is set. The text is redrawn each time the screen starts and again
 * on every trade event, so a change made by a login shows up while the screen is open.
 */
package com.zenbenia.ui.login;

import android.widget.TextView;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Details of the logged-in account: its company, number and user name.
 */
public class EsAccountDetailActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;
    TextView mAccount;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_account_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_account_detail_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_account_detail_title));
        mAccount = findViewById(R.id.es_activity_account_detail_tv_account);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redrawn on each start rather than only at creation, so coming back from the login screen
        // shows the new account.
        showAccount(mAccount);
    }

    /**
     * Shows the logged-in account as the login stored it, or that no account is logged in.
     */
    static void showAccount(TextView view) {
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        view.setText(account == null ? view.getContext().getString(R.string.es_trade_no_account)
                : view.getContext().getString(R.string.es_my_account_detail, account.getUserName(), account.getUserNo(), account.getCompanyName()));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        // Every trade event, whatever its action, redraws the account text.
        showAccount(mAccount);
    }
}
