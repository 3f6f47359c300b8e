/*
 * Runs the trade login screen. It asks the server for the broker companies, preselects the company
 * and site of the last login, and fills in the user number and password if they were remembered.
 * login checks the agreement tick, the user number and the company, then sends the request and
 * remembers which user number it sent. The answer comes back as a TradeEvent, and only an answer
 * for that number is handled. On success it sets EsLoginAccountData, writes a trade log, stores
 * the last login, posts ACTION_ACCOUNT_CHANGED and closes the screen.
 */
package com.zenbenia.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.trade.bean.TradeCompany;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCustomRelativeLayout;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Trade login: the broker company and site from the trade server's list, the user number and the
 * password (remembered when asked), the statement to agree to, and the server's answer. A login
 * sets the current account, writes the account's trade log and closes the screen.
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

    /**
     * Empty until the server's company list arrives, then replaced whole by the list in that
     * event.
     */
    private List<TradeCompany> mCompanies = new ArrayList<>();
    /**
     * Null until a company is selected; login and chooseSite check it first.
     */
    private TradeCompany mCompany;
    /**
     * Index into the selected company's site lists, kept in range by selectCompany and by the site
     * chooser.
     */
    private int mSite;
    private TextView mTvSite;
    /**
     * The remember flags are read from stored settings and written straight back; they decide what
     * setLastLogin keeps after a successful login.
     */
    private boolean mIsRememberAccount;
    private boolean mIsRememberPassword;
    /**
     * Not stored, so the statement must be agreed to again each time the screen is created.
     */
    private boolean mIsNoticeChecked;
    /** The user number and password sent, until the server answers. */
    private String mLoginUserNo;
    /**
     * Kept until the answer comes, so it can be stored with the last login when remembering is on.
     */
    private String mLoginPassword;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_login;
    }

    @Override
    protected void initWidget() {
        mToolbar.setSimpleBack(getString(R.string.es_my_login_title));
        mTvSite = findViewById(R.id.es_my_login_tv_site);
        mIsRememberAccount = EsSPHelperProxy.getRememberAccount(this);
        mIsRememberPassword = EsSPHelperProxy.getRememberPassword(this);
        // The last login is read as company number, site number, user number and password; a field
        // gets empty text when its value is not remembered.
        String[] last = EsSPHelperProxy.getLastLogin(this);
        mEtUserNo.setText(mIsRememberAccount ? last[2] : "");
        mEtPwd.setText(mIsRememberPassword ? last[3] : "");
        showChecks();
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The company list is requested only while it is empty, so coming back to the screen does
        // not repeat the query once the list has arrived.
        if (mCompanies.isEmpty()) {
            EsDataApi.queryTradeCompanies();
        }
    }

    private void showChecks() {
        mITvAccount.setText(check(mIsRememberAccount));
        mITvPsd.setText(check(mIsRememberPassword));
        mEtvNoticeCheck.setText(check(mIsNoticeChecked));
    }

    private static int check(boolean isChecked) {
        return isChecked ? R.string.es_my_icon_checked : R.string.es_my_icon_unchecked;
    }

    private void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows a company and one of its sites (the first when siteNo is not one of them). */
    private void selectCompany(String companyNo, String siteNo) {
        // mCompanies must not be empty, since get(0) throws IndexOutOfBoundsException. The first
        // company is the fallback when companyNo matches none, and with duplicate numbers the last
        // match wins because the loop does not stop early.
        mCompany = mCompanies.get(0);
        for (TradeCompany company : mCompanies) {
            if (company.getCompanyNo().equals(companyNo)) {
                mCompany = company;
            }
        }
        mEtCompany.setText(mCompany.getCompanyName());
        // indexOf gives -1 for a site number the company lacks, or for null, and max turns that
        // into site 0: with sites S1 and S2 and S9 asked for, index 0 is shown.
        mSite = Math.max(0, mCompany.getSiteNos().indexOf(siteNo));
        mTvSite.setText(mCompany.getSiteNames().get(mSite));
    }

    /** The company field opens the chooser instead of the keyboard. */
    @OnTouch(R.id.et_login_company)
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch, so the field never takes focus or shows the
        // keyboard; opening only on ACTION_UP gives one chooser per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            chooseUserCompany();
        }
        return true;
    }

    @OnClick(R.id.ll_user_company)
    public void chooseUserCompany() {
        // With no companies loaded, the chooser opens with no items.
        String[] names = new String[mCompanies.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mCompanies.get(i).getCompanyName();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null site makes selectCompany show the company's first site.
                selectCompany(mCompanies.get(which).getCompanyNo(), null);
            }
        }).show();
    }

    @OnClick(R.id.ed_login_activity_rl_choose_site)
    public void chooseSite() {
        // No sites can be listed before a company is selected.
        if (mCompany == null) {
            return;
        }
        new AlertDialog.Builder(this).setItems(mCompany.getSiteNames().toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is a position in getSiteNames, so the site name and site number lists must
                // line up index by index.
                mSite = which;
                mTvSite.setText(mCompany.getSiteNames().get(which));
            }
        }).show();
    }

    @OnTextChanged(value = {R.id.et_login_userno}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // The clear button shows only while the field has text.
        mRlClearAccount.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.ed_login_activity_rl_clear_input_login_userno)
    public void clearLoginInfo() {
        mEtUserNo.setText("");
    }

    @OnClick(R.id.es_login_activity_login_rl_switch_account)
    public void switchAccount() {
        startActivityForResult(new Intent(this, EsAccountSelectActivity.class), 0);
    }

    /**
     * A stored account chosen in EsAccountSelectActivity is filled in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child result of RESULT_OK reloads the last login, and
        // both fields are filled whatever the remember flags say.
        if (resultCode == RESULT_OK) {
            String[] last = EsSPHelperProxy.getLastLogin(this);
            mEtUserNo.setText(last[2]);
            mEtPwd.setText(last[3]);
            // Until the company list arrives the company is left alone; the list handler selects
            // the last login's company when the list comes.
            if (!mCompanies.isEmpty()) {
                selectCompany(last[0], last[1]);
            }
        }
    }

    @OnTextChanged(value = {R.id.et_login_pwd}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPasswordTextChanged(Editable s) {
        mRlClearPsd.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.ed_login_activity_rl_clear_input_login_password)
    public void clearPasswordInfo() {
        mEtPwd.setText("");
    }

    @OnClick(R.id.es_login_activity_login_itv_save_account)
    public void clickRemberAccount() {
        mIsRememberAccount = !mIsRememberAccount;
        // The choice is saved at once, so it holds even if no login follows.
        EsSPHelperProxy.setRememberAccount(this, mIsRememberAccount);
        showChecks();
    }

    @OnClick(R.id.es_login_activity_login_tv_save_account)
    public void clickTvRemberAccount() {
        // The label toggles the same flag as its icon.
        clickRemberAccount();
    }

    @OnClick(R.id.es_login_activity_login_etv_save_pwd)
    public void clickRemberPassword() {
        mIsRememberPassword = !mIsRememberPassword;
        EsSPHelperProxy.setRememberPassword(this, mIsRememberPassword);
        showChecks();
    }

    @OnClick(R.id.es_login_activity_login_tv_save_pwd)
    public void clickTvRemberPassword() {
        clickRemberPassword();
    }

    /** Sends the login once the statement is agreed to and a user number is given. */
    @OnClick(R.id.tv_login_submit)
    public void login() {
        String userNo = mEtUserNo.getText().toString().trim();
        // The checks run in this order, so with the notice unticked only that message shows, even
        // if the user number is empty too.
        if (!mIsNoticeChecked) {
            toast(getText(R.string.es_my_login_notice_unchecked));
        } else if (userNo.isEmpty()) {
            toast(getText(R.string.es_my_login_user_hint));
        } else if (mCompany == null) {
            toast(getText(R.string.es_my_login_company_hint));
        } else {
            // Marks the request as pending; tradeEvent handles only a login answer whose content
            // equals this number.
            mLoginUserNo = userNo;
            // The user number is trimmed, but the password is sent exactly as typed, spaces
            // included.
            mLoginPassword = mEtPwd.getText().toString();
            EsDataApi.tradeLogin(mCompany.getCompanyNo(), userNo, mLoginPassword);
        }
    }

    @OnClick(R.id.es_activity_login_ll_notice_check)
    public void noticeCheck() {
        mIsNoticeChecked = !mIsNoticeChecked;
        showChecks();
    }

    @OnClick(R.id.es_login_tv_forget_password)
    public void forgetPassword() {
        startActivity(new Intent(this, EsRestPasswordActivity.class));
    }

    /** Shows the statement; agreeing ticks the notice. */
    @OnClick(R.id.es_activity_login_tv_state_confirm)
    public void goStateConfirm() {
        new AlertDialog.Builder(this).setTitle(R.string.es_my_login_statement_title)
                .setMessage(R.string.es_my_login_statement)
                .setNegativeButton(R.string.es_my_cancel, null)
                .setPositiveButton(R.string.es_my_login_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Agreeing only ever ticks the notice; cancelling leaves it as it was.
                        mIsNoticeChecked = true;
                        showChecks();
                    }
                }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_COMPANY_LIST) {
            // The event's list is used as it is, and it must not be empty for selectCompany.
            mCompanies = (List<TradeCompany>) event.getData();
            String[] last = EsSPHelperProxy.getLastLogin(this);
            selectCompany(last[0], last[1]);
        } else if (event.getAction() == TradeEvent.ACTION_LOGIN && event.getContent().equals(mLoginUserNo)) {
            // Cleared before the error check, so a second answer for the same number is ignored
            // and a failed login can be sent again.
            mLoginUserNo = null;
            // An error code of zero or less is a failure: the server's text is shown and the
            // screen stays open.
            if (event.getSrvErrorCode() <= 0) {
                toast(event.getSrvErrorText());
                return;
            }
            String userNo = event.getContent();
            String companyNo = mCompany.getCompanyNo();
            EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount(
                    companyNo, mCompany.getCompanyName(), userNo, (String) event.getData()));
            EsDataApi.writeTradeLog(companyNo, userNo, getString(R.string.es_my_login_log, mCompany.getSiteNames().get(mSite)));
            // Stores the site by its number at the shown index; the user number and password are
            // stored blank unless their remember flags are on.
            EsSPHelperProxy.setLastLogin(this, companyNo, mCompany.getSiteNos().get(mSite),
                    mIsRememberAccount ? userNo : "", mIsRememberPassword ? mLoginPassword : "");
            // Tells EsAccountSelectActivity, and any other listener, that the stored accounts
            // changed.
            EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_ACCOUNT_CHANGED).buildEvent());
            finish();
        }
    }
}
