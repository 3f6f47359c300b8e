/*
 * Changes the trade password or the money password of the logged-in account. The two tabs share
 * one form; switching tabs changes which password is meant and empties all three fields. Every tap
 * goes through one onClick that dispatches by view identity. Confirm checks that the two new
 * entries match and that an account is logged in before sending the request. The server's answer
 * comes back as a trade event, is shown as a toast, and clears the form on success.
 */
package com.zenbenia.ui.common.setting.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.view.EsCustomRelativeLayout;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Changes the logged-in account's trade or money password (a tab each) through the trade server,
 * once the two new passwords agree, and shows the server's answer.
 */
public class EsPasswordActivity extends EsBaseActivity implements View.OnClickListener {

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

    /**
     * True while the money-password tab is selected; it decides which password the request
     * changes.
     */
    private boolean mIsMoney;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_password;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // This activity is the single click listener for all seven views, and onClick tells them
        // apart by reference.
        for (View view : new View[]{etv_back, rl_trade, rl_money, tv_confirm, etv_clear_old_password,
                etv_clear_new_password, etv_clear_new_password_agagin}) {
            view.setOnClickListener(this);
        }
        // The screen opens on the trade-password tab.
        selectTab(false);
    }

    private void selectTab(boolean isMoney) {
        mIsMoney = isMoney;
        view_trade_password_underline.setVisibility(isMoney ? View.INVISIBLE : View.VISIBLE);
        view_money_password_underline.setVisibility(isMoney ? View.VISIBLE : View.INVISIBLE);
        // Clearing on every tab switch keeps passwords typed for one kind of password from being
        // sent as the other kind.
        clear();
    }

    private void clear() {
        et_old_password.setText("");
        et_new_password.setText("");
        et_new_password_again.setText("");
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the view by reference with one of the bound views; a view that
        // matches none of them does nothing.
        if (v == etv_back) {
            finish();
        } else if (v == rl_trade || v == rl_money) {
            selectTab(v == rl_money);
        } else if (v == etv_clear_old_password) {
            et_old_password.setText("");
        } else if (v == etv_clear_new_password) {
            et_new_password.setText("");
        } else if (v == etv_clear_new_password_agagin) {
            et_new_password_again.setText("");
        } else if (v == tv_confirm) {
            confirm();
        }
    }

    /** Sends the change when the two new passwords agree. */
    private void confirm() {
        String newPassword = et_new_password.getText().toString();
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        // The match is checked first, so a mismatch is reported even when nobody is logged in; two
        // empty new-password fields count as matching.
        if (!newPassword.equals(et_new_password_again.getText().toString())) {
            toast(getString(R.string.es_my_password_differ));
        } else if (account == null) {
            toast(getString(R.string.es_my_need_login));
        } else {
            // Nothing changes on screen here; the result arrives later through the event handler
            // below.
            EsDataApi.modifyTradePassword(account.getCompanyNo(), account.getUserNo(), mIsMoney,
                    et_old_password.getText().toString(), newPassword);
        }
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TradeEvent event) {
        // The server's text is shown whether the change worked or failed, but the fields are only
        // cleared when the code is positive, so a failed attempt keeps what the user typed.
        if (event.getAction() == TradeEvent.ACTION_MODIFY_PASSWORD) {
            toast(event.getSrvErrorText());
            if (event.getSrvErrorCode() > 0) {
                clear();
            }
        }
    }
}
