/*
 * Shows the option tactics as a vertical list. initData loads the tactic list from the
 * EsOpTacticData singleton, and initWidget finds the toolbar and RecyclerView and attaches an
 * EsTacticListAdapter over that list. The adapter receives mOpTacticList when it is built, so the
 * list must already be loaded when initWidget runs.
 */
package com.zenbenia.ui.quote.option;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.common.bean.EsOpTactic;
import com.zenbenia.ui.data.quote.EsOpTacticData;
import com.zenbenia.ui.quote.adapter.EsTacticListAdapter;
import com.zenbenia.ui.view.EsBaseToolBar;

import java.util.List;

public class EsTaticDetailActivity extends EsBaseActivity {

    EsBaseToolBar toolBar;
    RecyclerView rv_strategy_type;

    EsTacticListAdapter tacticListAdapter;
    List<EsOpTactic> mOpTacticList;

    @Override
    protected void initData() {
        super.initData();
        // This is the list the adapter is built on in initRecyclerView.
        mOpTacticList = EsOpTacticData.getInstance(this).getOpTactics();
    }

    @Override
    protected int getContentView() {
        return R.layout.es_activity_tatic_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // bindView has to run first, because initRecyclerView uses rv_strategy_type, which stays
        // null until findViewById assigns it.
        bindView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EsTaticDetailActivity.this);
        tacticListAdapter = new EsTacticListAdapter(this, mOpTacticList);
        rv_strategy_type.setLayoutManager(linearLayoutManager);
        rv_strategy_type.setAdapter(tacticListAdapter);
    }

    private void bindView() {
        toolBar = findViewById(R.id.activity_tactic_order_detail_toolbar);
        // Gives the toolbar the tactic-detail title together with back navigation.
        toolBar.setSimpleBack(getString(R.string.es_quote_tactic_detail));
        rv_strategy_type = findViewById(R.id.activity_tactic_order_detail_rv_strategy_type);
    }
}
