package com.zenbenia.ui.common.setting.trade;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zenbenia.ui.common.setting.trade.adapter.EsTextListAdapter;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bank-futures transfer of the logged-in account: the chosen bank (the first one until another is
 * chosen), its balance, transfers of the entered amount either way, and the transfer records, all
 * through the trade server.
 */
public class EsBankTransferActivity extends EsBaseActivity implements View.OnClickListener {

    private static final int REQUEST_BANK = 1;
    private static final String[] STATUS = {"send", "transing", "successful", "transfail", "reversing", "reversed", "reversfail"};
    private static final int[] STATUS_TEXT = {R.string.es_activity_bank_transfer_send_status,
            R.string.es_activity_bank_transfer_transing_status, R.string.es_activity_bank_transfer_successful_status,
            R.string.es_activity_bank_transfer_transfail_status, R.string.es_activity_bank_transfer_reversing_status,
            R.string.es_activity_bank_transfer_reversed_status, R.string.es_activity_bank_transfer_reversfail_status};

    @BindView(R.id.es_activity_bank_transfer_iv_back)
    EsIconTextView iv_back;

    @BindView(R.id.es_activity_bank_transfer_tv_bank_no)
    TextView tv_bank_no;

    @BindView(R.id.es_activity_bank_transfer_itv_query)
    EsIconTextView btn_query;

    @BindView(R.id.es_activity_bank_transfer_tv_future_to_bank_money)
    TextView tv_future_to_bank_money;

    @BindView(R.id.es_activity_bank_transfer_tv_bank_to_future_money)
    TextView tv_bank_to_future_money;

    @BindView(R.id.es_activity_bank_transfer_et_input_money)
    EditText et_input_money;

    @BindView(R.id.es_activity_bank_transfer_tv_future_to_bank)
    TextView tv_future_to_bank;

    @BindView(R.id.es_activity_bank_transfer_tv_bank_to_future)
    TextView tv_bank_to_future;

    @BindView(R.id.es_activity_bank_transfer_rv_transfer_record)
    RecyclerView rv_transfer_record;

    @BindView(R.id.es_activity_bank_transfer_tv_bank_name)
    TextView tv_bank_name;

    @BindView(R.id.es_activity_bank_transfer_rl_choose_bank)
    RelativeLayout rl_choose_bank;

    @BindView(R.id.es_activity_bank_transfer_itv_refresh)
    EsIconTextView itv_refresh;

    @BindView(R.id.es_activity_bank_transfer_rl_overlay)
    RelativeLayout rl_overlay;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_bank_transfer;
    }

    private final EsTextListAdapter mRecordAdapter = new EsTextListAdapter();
    private EsLoginAccountData.LoginAccount mAccount;
    private String mBankNo;

    @Override
    protected void initData() {
        super.initData();
        mAccount = EsLoginAccountData.getInstance().getCurrentAccount();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        for (View view : new View[]{iv_back, rl_choose_bank, itv_refresh, btn_query, tv_future_to_bank, tv_bank_to_future}) {
            view.setOnClickListener(this);
        }
        rv_transfer_record.setLayoutManager(new LinearLayoutManager(this));
        rv_transfer_record.setAdapter(mRecordAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        EsDataApi.queryBanks(mAccount.getCompanyNo(), mAccount.getUserNo());
        EsDataApi.queryTransferRecords(mAccount.getCompanyNo(), mAccount.getUserNo());
    }

    @Override
    public void onClick(View v) {
        if (v == iv_back) {
            finish();
        } else if (v == rl_choose_bank) {
            startActivityForResult(new Intent(this, EsBankChoosingActivity.class), REQUEST_BANK);
        } else if (v == itv_refresh) {
            EsDataApi.queryTransferRecords(mAccount.getCompanyNo(), mAccount.getUserNo());
        } else if (mBankNo == null) {
            return;
        } else if (v == btn_query) {
            rl_overlay.setVisibility(View.VISIBLE);
            EsDataApi.queryBankBalance(mAccount.getCompanyNo(), mAccount.getUserNo(), mBankNo);
        } else {
            transfer(v == tv_future_to_bank);
        }
    }

    /**
     * Sends the entered amount; an empty or non-numeric amount is refused here.
     */
    private void transfer(boolean toBank) {
        String text = et_input_money.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.es_activity_bank_transfer_input_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        double amount;
        try {
            amount = new BigDecimal(text).doubleValue();
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.es_activity_bank_transfer_wrong_money, Toast.LENGTH_SHORT).show();
            return;
        }
        rl_overlay.setVisibility(View.VISIBLE);
        EsDataApi.bankTransfer(mAccount.getCompanyNo(), mAccount.getUserNo(), mBankNo, toBank, amount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BANK && resultCode == RESULT_OK) {
            chooseBank(data.getStringExtra(EsBankChoosingActivity.EXTRA_BANK_NO),
                    data.getStringExtra(EsBankChoosingActivity.EXTRA_BANK_NAME));
        }
    }

    private void chooseBank(String bankNo, String bankName) {
        mBankNo = bankNo;
        tv_bank_no.setText(bankNo);
        tv_bank_name.setText(bankName);
        tv_future_to_bank_money.setText("");
        tv_bank_to_future_money.setText("");
    }

    private String money(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    private String status(String status) {
        for (int i = 0; i < STATUS.length; i++) {
            if (STATUS[i].equals(status)) {
                return getString(STATUS_TEXT[i]);
            }
        }
        return status;
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        int action = event.getAction();
        if (action == TradeEvent.ACTION_BANK_LIST) {
            JSONArray banks = (JSONArray) event.getData();
            if (mBankNo == null && banks.length() > 0) {
                chooseBank(banks.optJSONObject(0).optString("no"), banks.optJSONObject(0).optString("name"));
            }
        } else if (action == TradeEvent.ACTION_BANK_BALANCE || action == TradeEvent.ACTION_BANK_TRANSFER) {
            rl_overlay.setVisibility(View.GONE);
            if (action == TradeEvent.ACTION_BANK_TRANSFER || event.getSrvErrorCode() <= 0) {
                Toast.makeText(this, event.getSrvErrorCode() > 0
                        ? getString(R.string.es_activity_bank_transfer_successful_status) : event.getSrvErrorText(), Toast.LENGTH_SHORT).show();
            }
            JSONObject balance = (JSONObject) event.getData();
            if (balance != null && balance.optString("bankNo").equals(mBankNo)) {
                tv_future_to_bank_money.setText(money(balance.optDouble("available")));
                tv_bank_to_future_money.setText(money(balance.optDouble("balance")));
            }
        } else if (action == TradeEvent.ACTION_TRANSFER_RECORDS) {
            JSONArray records = (JSONArray) event.getData();
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < records.length(); i++) {
                JSONObject r = records.optJSONObject(i);
                rows.add(r.optString("time") + "  " + getString(r.optBoolean("toBank")
                        ? R.string.es_activity_bank_transfer_futures_to_bank_full : R.string.es_activity_bank_transfer_bank_to_futures_full)
                        + "  " + money(r.optDouble("amount")) + "  " + status(r.optString("status")));
            }
            mRecordAdapter.setRows(rows);
        }
    }
}
