package com.zenbenia.ui.login;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCustomRelativeLayout;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsLoginActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_login_toolbar)
    EsBaseToolBar mToolbar;

    @BindView(R.id.et_login_company)
    EditText mEtCompany;

    @BindView(R.id.ll_user_company)
    LinearLayout mLLOpenCompany;

    @BindView(R.id.ed_login_activity_rl_choose_site)
    RelativeLayout mRlChooseSite;

    @BindView(R.id.es_login_activity_login_crl_company)
    EsCustomRelativeLayout mCrlCompany;

    @BindView(R.id.et_login_userno)
    EditText mEtUserNo;

    @BindView(R.id.ed_login_activity_rl_clear_input_login_userno)
    RelativeLayout mRlClearAccount;

    @BindView(R.id.ll_user_no)
    LinearLayout mLayoutUserNo;

    @BindView(R.id.es_login_activity_login_rl_switch_account)
    RelativeLayout mRLSwitchAccount;

    @BindView(R.id.es_login_activity_login_crl_user)
    EsCustomRelativeLayout mCrlUser;

    @BindView(R.id.et_login_pwd)
    EditText mEtPwd;

    @BindView(R.id.ed_login_activity_rl_clear_input_login_password)
    RelativeLayout mRlClearPsd;

    @BindView(R.id.es_login_activity_login_crl_password)
    EsCustomRelativeLayout mCrlPsd;

    @BindView(R.id.es_login_activity_login_itv_save_account)
    EsIconTextView mITvAccount;

    @BindView(R.id.es_login_activity_login_tv_save_account)
    TextView mTvAccount;

    @BindView(R.id.es_login_activity_login_etv_save_pwd)
    EsIconTextView mITvPsd;

    @BindView(R.id.es_login_activity_login_tv_save_pwd)
    TextView mTvPsd;

    @BindView(R.id.tv_login_submit)
    TextView mTvLogin;

    @BindView(R.id.es_activity_login_ll_notice_check)
    LinearLayout mLlNoticeCheck;

    @BindView(R.id.es_activity_login_notice_check)
    EsIconTextView mEtvNoticeCheck;

    @BindView(R.id.es_login_tv_forget_password)
    TextView mTvForgetPassword;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_login;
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

    @OnTouch(R.id.et_login_company)
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @OnClick(R.id.ll_user_company)
    public void chooseUserCompany() {
    }

    @OnClick(R.id.ed_login_activity_rl_choose_site)
    public void chooseSite() {
    }

    @OnTextChanged(value = {R.id.et_login_userno}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
    }

    @OnClick(R.id.ed_login_activity_rl_clear_input_login_userno)
    public void clearLoginInfo() {
    }

    @OnClick(R.id.es_login_activity_login_rl_switch_account)
    public void switchAccount() {
    }

    @OnTextChanged(value = {R.id.et_login_pwd}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPasswordTextChanged(Editable s) {
    }

    @OnClick(R.id.ed_login_activity_rl_clear_input_login_password)
    public void clearPasswordInfo() {
    }

    @OnClick(R.id.es_login_activity_login_itv_save_account)
    public void clickRemberAccount() {
    }

    @OnClick(R.id.es_login_activity_login_tv_save_account)
    public void clickTvRemberAccount() {
    }

    @OnClick(R.id.es_login_activity_login_etv_save_pwd)
    public void clickRemberPassword() {
    }

    @OnClick(R.id.es_login_activity_login_tv_save_pwd)
    public void clickTvRemberPassword() {
    }

    @OnClick(R.id.tv_login_submit)
    public void login() {
    }

    @OnClick(R.id.es_activity_login_ll_notice_check)
    public void noticeCheck() {
    }

    @OnClick(R.id.es_login_tv_forget_password)
    public void forgetPassword() {
    }

    @OnClick(R.id.es_activity_login_tv_state_confirm)
    public void goStateConfirm() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
    }
}
