/*
 * Lists the accounts stored by earlier logins. A tap stores the chosen one as the last login and
 * closes the screen with RESULT_OK so the caller reads it back. Each stored account is a string
 * array of company number, site number, user number and password, in the order setLastLogin takes
 * them. The list is reloaded when ACTION_ACCOUNT_CHANGED arrives.
 */
package com.zenbenia.ui.login;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice among the stored accounts that logged in here: the chosen one becomes the last login,
 * which the login screen fills in.
 */
public class EsAccountSelectActivity extends EsBaseActivity implements AdapterView.OnItemClickListener {

    EsBaseToolBar mToolbar;
    private ListView mList;
    private List<String[]> mAccounts;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_account_select;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_account_select_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_account_select_title));
        mList = findViewById(R.id.es_activity_account_select_list);
        mList.setOnItemClickListener(this);
        showAccounts();
    }

    private void showAccounts() {
        mAccounts = EsSPHelperProxy.getLoginAccounts(this);
        List<String> rows = new ArrayList<>();
        for (String[] account : mAccounts) {
            // Each row shows the company number and user number, at indexes 0 and 2.
            rows.add(account[0] + " " + account[2]);
        }
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions match mAccounts because showAccounts builds the rows and sets mAccounts
        // together.
        String[] account = mAccounts.get(position);
        EsSPHelperProxy.setLastLogin(this, account[0], account[1], account[2], account[3]);
        // EsLoginActivity reads the stored last login again when it gets RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_ACCOUNT_CHANGED) {
            showAccounts();
        }
    }
}
