/*
 * Handles bank-futures transfers for the current login account. onStart requests the bank list and
 * transfer records, and the bank-list reply picks the first bank if none is chosen yet; a row
 * tapped in EsBankChoosingActivity replaces it through onActivityResult. Balance queries and
 * transfers send the chosen bank number and show an overlay until the matching TradeEvent reply
 * hides it. Records replies refill the list.
 */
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bank-futures transfer of the logged-in account through the trade server: the chosen bank (the
 * first until another is chosen), its balance, transfers of the entered amount, the records.
 */
public class EsBankTransferActivity extends EsBaseActivity implements View.OnClickListener {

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

    private final EsTextListAdapter mRecordAdapter = new EsTextListAdapter(null);
    /**
     * Taken once in initWidget; every request on this page uses this account's company and user
     * numbers.
     */
    private EsLoginAccountData.LoginAccount mAccount;
    /**
     * Starts empty, so choosing a bank before the list arrives opens an empty picker; each
     * bank-list reply replaces it whole.
     */
    private JSONArray mBanks = new JSONArray();
    /**
     * Null until a bank is chosen; onClick refuses balance queries and transfers while it is null.
     */
    private String mBankNo;

    @Override
    protected void initWidget() {
        super.initWidget();
        mAccount = EsLoginAccountData.getInstance().getCurrentAccount();
        for (View view : new View[]{iv_back, rl_choose_bank, itv_refresh, btn_query, tv_future_to_bank, tv_bank_to_future}) {
            view.setOnClickListener(this);
        }
        rv_transfer_record.setLayoutManager(new LinearLayoutManager(this));
        rv_transfer_record.setAdapter(mRecordAdapter);
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so each return to the page refreshes banks and records.
        EsDataApi.queryBanks(mAccount.getCompanyNo(), mAccount.getUserNo());
        EsDataApi.queryTransferRecords(mAccount.getCompanyNo(), mAccount.getUserNo());
    }

    /**
     * The balance query and the transfers need a bank; an empty or non-numeric amount is refused
     * before anything is sent.
     */
    @Override
    public void onClick(View v) {
        String amount = et_input_money.getText().toString().trim();
        if (v == iv_back) {
            finish();
        } else if (v == rl_choose_bank) {
            String[] banks = new String[mBanks.length()];
            for (int i = 0; i < banks.length; i++) {
                // Labels are built in mBanks order, so the position the picker returns indexes
                // straight back into mBanks.
                banks[i] = mBanks.optJSONObject(i).optString("name") + "  " + mBanks.optJSONObject(i).optString("no");
            }
            startActivityForResult(new Intent(this, EsBankChoosingActivity.class).putExtra("banks", banks), 1);
        } else if (v == itv_refresh) {
            EsDataApi.queryTransferRecords(mAccount.getCompanyNo(), mAccount.getUserNo());
        } else if (mBankNo == null) {
            return;
        } else if (v == btn_query) {
            rl_overlay.setVisibility(View.VISIBLE);
            EsDataApi.queryBankBalance(mAccount.getCompanyNo(), mAccount.getUserNo(), mBankNo);
        } else if (amount.isEmpty()) {
            Toast.makeText(this, R.string.es_activity_bank_transfer_input_hint, Toast.LENGTH_SHORT).show();
        } else {
            try {
                // BigDecimal parses the text first, so a form like 1e3 is accepted as 1000.0,
                // while text such as 12a throws NumberFormatException and only shows the
                // wrong-amount toast.
                double money = new BigDecimal(amount).doubleValue();
                rl_overlay.setVisibility(View.VISIBLE);
                // Only the two transfer buttons reach this branch; true means futures to bank,
                // false means bank to futures.
                EsDataApi.bankTransfer(mAccount.getCompanyNo(), mAccount.getUserNo(), mBankNo, v == tv_future_to_bank, money);
            } catch (NumberFormatException e) {
                Toast.makeText(this, R.string.es_activity_bank_transfer_wrong_money, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The request code is not checked; a missing index extra falls back to 0, the first
            // bank.
            chooseBank(mBanks.optJSONObject(data.getIntExtra("index", 0)));
        }
    }

    private void chooseBank(JSONObject bank) {
        mBankNo = bank.optString("no");
        tv_bank_no.setText(mBankNo);
        tv_bank_name.setText(bank.optString("name"));
    }

    private static String money(double value) {
        // Locale.CHINA keeps a dot as the decimal mark with two places, so 1234.5 becomes 1234.50.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        int action = event.getAction();
        if (action == TradeEvent.ACTION_BANK_LIST) {
            mBanks = (JSONArray) event.getData();
            // Only a reply with entries that arrives while no bank is chosen picks one; later
            // bank-list replies from onStart keep the user's choice.
            if (mBankNo == null && mBanks.length() > 0) {
                chooseBank(mBanks.optJSONObject(0));
            }
        } else if (action == TradeEvent.ACTION_BANK_BALANCE || action == TradeEvent.ACTION_BANK_TRANSFER) {
            // Hidden for both replies whether they succeeded or not, so a failed request does not
            // leave the overlay up.
            rl_overlay.setVisibility(View.GONE);
            if (event.getSrvErrorCode() <= 0) {
                Toast.makeText(this, event.getSrvErrorText(), Toast.LENGTH_SHORT).show();
            }
            JSONObject balance = (JSONObject) event.getData();
            // A reply for any bank other than the one now chosen is dropped, so switching banks
            // while a query is running does not show the old bank's money.
            if (balance != null && balance.optString("bankNo").equals(mBankNo)) {
                // The available amount sits beside the futures-to-bank action, and the bank
                // balance sits beside bank-to-futures.
                tv_future_to_bank_money.setText(getString(R.string.es_activity_bank_transfer_available) + money(balance.optDouble("available")));
                tv_bank_to_future_money.setText(getString(R.string.es_activity_bank_transfer_balance) + money(balance.optDouble("balance")));
            }
        } else if (action == TradeEvent.ACTION_TRANSFER_RECORDS) {
            JSONArray records = (JSONArray) event.getData();
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < records.length(); i++) {
                // Each row reads time, direction, amount and status, joined by two spaces; for
                // example, toBank true with amount 500 gives the futures-to-bank text and 500.00.
                JSONObject r = records.optJSONObject(i);
                // the status texts are the strings es_activity_bank_transfer_<status>_status
                rows.add(r.optString("time") + "  " + getString(r.optBoolean("toBank") ? R.string.es_activity_bank_transfer_futures_to_bank_full
                        : R.string.es_activity_bank_transfer_bank_to_futures_full) + "  " + money(r.optDouble("amount")) + "  "
                        + getString(getResources().getIdentifier("es_activity_bank_transfer_" + r.optString("status") + "_status", "string", getPackageName())));
            }
            // Replaces all rows at once, so the list mirrors the latest reply.
            mRecordAdapter.setRows(rows);
        }
    }
}
