package com.zenbenia.ui.common.setting.trade;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsIconTextView;

/**
 * SKELETON: to be completed.
 */
public class EsBankChoosingActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_bank_choose_itv_back)
    EsIconTextView itv_back;

    @BindView(R.id.es_activity_bank_choose_rv_bank_list)
    RecyclerView rv_bank_list;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_bank_choosing;
    }
}
