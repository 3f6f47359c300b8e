package com.zenbenia.ui.common.setting.trade;

import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * SKELETON: to be completed.
 */
public class EsFingerPrinterWarningActivity extends EsBaseActivity {

    @BindView(R.id.es_finger_printer_toolbar)
    EsBaseToolBar mToolbar;

    @BindView(R.id.es_finger_printer_activity_content_tv)
    WebView mWebView;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_finger_printer_warning;
    }

    @OnClick(R.id.es_finger_printer_activity_cancel)
    public void dealCancel() {
    }

    @OnClick(R.id.es_finger_printer_activity_confirm)
    public void dealConfirm() {
    }
}
