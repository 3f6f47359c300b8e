package com.zenbenia.ui.common;

import android.os.Bundle;

import com.zenbenia.ui.BasePresenter;

/**
 * A screen driven by a presenter, which exists before {@link #initData()} runs.
 */
public abstract class EsMVPActivity<P extends BasePresenter> extends EsBaseActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();
}
