package com.zenbenia.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Logins of more than one account: the logged-in account, and the login of another one.
 */
public class EsMultiLoginActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_multi_login_toolbar)
    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_multi_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_activity_multi_login_title));
        findViewById(R.id.es_activity_multi_login_tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EsMultiLoginActivity.this, EsLoginActivity.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        showAccount();
    }

    private void showAccount() {
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        TextView view = findViewById(R.id.es_activity_multi_login_tv_account);
        view.setText(account == null ? getString(R.string.es_personal_not_login) : getString(R.string.es_personal_account_detail,
                account.getUserName(), account.getUserNo(), account.getCompanyName()));
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        showAccount();
    }
}
