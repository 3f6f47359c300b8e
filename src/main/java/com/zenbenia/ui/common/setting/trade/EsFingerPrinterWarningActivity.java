/*
 * Shows the fingerprint login notice as HTML and asks for the user's consent. Confirm stores that
 * consent and closes the screen, while Cancel closes it without storing anything.
 */
package com.zenbenia.ui.common.setting.trade;

import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * The fingerprint login notice: confirm stores the user's consent and closes, cancel closes.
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

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_setting_finger_printer_title));
        // The notice string is rendered as HTML with no base URL, encoded as UTF-8.
        mWebView.loadDataWithBaseURL(null, getString(R.string.es_setting_finger_printer_notice), "text/html", "utf-8", null);
    }

    @OnClick(R.id.es_finger_printer_activity_cancel)
    public void dealCancel() {
        finish();
    }

    @OnClick(R.id.es_finger_printer_activity_confirm)
    public void dealConfirm() {
        // The application context is used so the stored flag does not depend on this activity,
        // which closes right after.
        EsSPHelperProxy.setFingerPrinterAgreed(getApplicationContext(), true);
        finish();
    }
}
