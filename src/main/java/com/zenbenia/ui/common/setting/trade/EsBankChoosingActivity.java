/*
 * Shows the string array passed as the banks extra in a text list. Clicking a row returns that
 * row's adapter position as the index extra with RESULT_OK, and the back icon closes without a
 * result. The caller maps the index back into its own bank array, so the list order must be kept.
 */
package com.zenbenia.ui.common.setting.trade;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.common.setting.trade.adapter.EsTextListAdapter;
import com.zenbenia.ui.view.EsIconTextView;

import java.util.Arrays;

/**
 * Lists the banks the transfer screen had from the trade server (extra "banks"); a tap hands the
 * bank's position back (extra "index").
 */
public class EsBankChoosingActivity extends EsBaseActivity implements View.OnClickListener {

    @BindView(R.id.es_activity_bank_choose_itv_back)
    EsIconTextView itv_back;

    @BindView(R.id.es_activity_bank_choose_rv_bank_list)
    RecyclerView rv_bank_list;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_bank_choosing;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        itv_back.setOnClickListener(this);
        EsTextListAdapter adapter = new EsTextListAdapter(this);
        adapter.setRows(Arrays.asList(getIntent().getStringArrayExtra("banks")));
        rv_bank_list.setLayoutManager(new LinearLayoutManager(this));
        rv_bank_list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the back icon is taken as a list row, and its adapter position is
        // the index returned.
        if (v != itv_back) {
            setResult(RESULT_OK, new Intent().putExtra("index", rv_bank_list.getChildAdapterPosition(v)));
        }
        finish();
    }
}
