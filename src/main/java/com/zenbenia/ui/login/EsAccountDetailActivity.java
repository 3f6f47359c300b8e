package com.zenbenia.ui.login;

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
 * Details of the logged-in trade account, shown again when a login answer arrives.
 */
public class EsAccountDetailActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_account_detail_toolbar)
    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_account_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_activity_account_detail_title));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        showAccount();
    }

    private void showAccount() {
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        TextView view = findViewById(R.id.es_activity_account_detail_tv_account);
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
