package com.zenbenia.ui.common.setting.trade;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsBankTransferActivity extends EsBaseActivity {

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
    public void tradeEvent(TradeEvent event) {
    }
}
