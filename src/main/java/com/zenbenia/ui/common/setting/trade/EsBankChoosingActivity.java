package com.zenbenia.ui.common.setting.trade;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.common.setting.trade.adapter.EsTextListAdapter;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in account's banks from the trade server; a tap hands the bank back to the transfer
 * screen (extras {@link #EXTRA_BANK_NO}, {@link #EXTRA_BANK_NAME}).
 */
public class EsBankChoosingActivity extends EsBaseActivity {

    public static final String EXTRA_BANK_NO = "bankNo";
    public static final String EXTRA_BANK_NAME = "bankName";

    @BindView(R.id.es_activity_bank_choose_itv_back)
    EsIconTextView itv_back;

    @BindView(R.id.es_activity_bank_choose_rv_bank_list)
    RecyclerView rv_bank_list;

    private final EsTextListAdapter mAdapter = new EsTextListAdapter();
    private JSONArray mBanks = new JSONArray();

    @Override
    protected int getContentView() {
        return R.layout.es_activity_bank_choosing;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        itv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_bank_list.setLayoutManager(new LinearLayoutManager(this));
        rv_bank_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new EsTextListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                JSONObject bank = mBanks.optJSONObject(position);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_BANK_NO, bank.optString("no"))
                        .putExtra(EXTRA_BANK_NAME, bank.optString("name")));
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        EsDataApi.queryBanks(account.getCompanyNo(), account.getUserNo());
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() != TradeEvent.ACTION_BANK_LIST) {
            return;
        }
        mBanks = (JSONArray) event.getData();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < mBanks.length(); i++) {
            rows.add(mBanks.optJSONObject(i).optString("name") + "  " + mBanks.optJSONObject(i).optString("no"));
        }
        mAdapter.setRows(rows);
    }
}
