package com.zenbenia.ui.common.setting.trade;

import butterknife.BindView;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * SKELETON: to be completed.
 */
public class EsDefaultQtyActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_default_qty_toolbar)
    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_default_qty;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_activity_default_qty_title));
    }
}
