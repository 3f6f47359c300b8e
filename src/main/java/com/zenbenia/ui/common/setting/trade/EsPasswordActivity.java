package com.zenbenia.ui.common.setting.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsCustomRelativeLayout;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsPasswordActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_password_etv_back)
    EsIconTextView etv_back;

    @BindView(R.id.es_activity_password_tv_trade_password)
    TextView tv_trade_password;

    @BindView(R.id.es_activity_password_tv_money_password)
    TextView tv_money_password;

    @BindView(R.id.es_activity_password_view_trade_password_underline)
    View view_trade_password_underline;

    @BindView(R.id.es_activity_password_view_money_password_underline)
    View view_money_password_underline;

    @BindView(R.id.es_activity_password_rl_trade_password)
    RelativeLayout rl_trade;

    @BindView(R.id.es_activity_password_rl_money_password)
    RelativeLayout rl_money;

    @BindView(R.id.es_activity_password_crl_old_password)
    EsCustomRelativeLayout crl_old_password;

    @BindView(R.id.es_activity_password_crl_new_password)
    EsCustomRelativeLayout crl_new_password;

    @BindView(R.id.es_activity_password_crl_new_password_again)
    EsCustomRelativeLayout crl_new_password_again;

    @BindView(R.id.es_activity_password_et_old_password)
    EditText et_old_password;

    @BindView(R.id.es_activity_password_et_new_password)
    EditText et_new_password;

    @BindView(R.id.es_activity_password_et_new_password_again)
    EditText et_new_password_again;

    @BindView(R.id.es_activity_password_tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.es_activity_password_etv_clear_old_password)
    EsIconTextView etv_clear_old_password;

    @BindView(R.id.es_activity_password_etv_clear_new_password)
    EsIconTextView etv_clear_new_password;

    @BindView(R.id.es_activity_password_etv_clear_new_password_again)
    EsIconTextView etv_clear_new_password_agagin;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_password;
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TradeEvent event) {
    }
}
