package com.zenbenia.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The accounts remembered on this phone; a tap hands the chosen one ("company,user") back to the
 * login.
 */
public class EsAccountSelectActivity extends EsBaseActivity {

    public static final String EXTRA_ACCOUNT = "account";

    @BindView(R.id.es_activity_account_select_toolbar)
    EsBaseToolBar mToolbar;

    private ListView mListView;
    private List<String> mAccounts;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_account_select;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_activity_account_select_title));
        mListView = findViewById(R.id.es_activity_account_select_lv);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, mAccounts.get(position)));
                finish();
            }
        });
        showAccounts();
    }

    private void showAccounts() {
        mAccounts = EsSPHelperProxy.getLoginAccounts(this);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mAccounts));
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
    public void onEvent(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_ACCOUNT_CHANGED) {
            showAccounts();
        }
    }
}
