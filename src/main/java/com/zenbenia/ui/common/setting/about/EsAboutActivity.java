/*
 * Fills the about screen once in initWidget from three sources: the package manager, the stored
 * server addresses and the device's ANDROID_ID. After that, every tap goes through onClick, which
 * picks an action by the id of the row that was tapped. The version row passes the shown
 * versionName to EsDataApi.checkVersion. The answer comes back later as a NewsEvent, and newsEvent
 * handles it on the main thread, which is why isEventSubscriber returns true. The QQ and WeChat
 * rows copy the row's value to the clipboard through copy, which confirms with a toast.
 */
package com.zenbenia.ui.common.setting.about;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.util.EsSPHelper;
import com.zenbenia.ui.view.EsBadgeTextView;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * About: the app's name, version and package number, the servers' addresses, and rows that open
 * the website, copy the QQ and WeChat accounts, check the version, show the privacy text, and open
 * the crash-log upload and the feedback mail.
 */
public class EsAboutActivity extends EsBaseActivity {

    @BindView(R.id.activity_es_about_toolbar)
    EsBaseToolBar tb_toolbar;

    @BindView(R.id.activity_es_about_iv_logo)
    ImageView iv_logo;

    @BindView(R.id.activity_es_about_ftv_app_name)
    TextView ftv_app_name;

    @BindView(R.id.activity_es_about_tv_package_no_value)
    TextView tv_package_no;

    @BindView(R.id.activity_es_about_tv_quote_address_value)
    TextView tv_quote_address;

    @BindView(R.id.activity_es_about_tv_his_quote_address_value)
    TextView tv_his_quote_address;

    @BindView(R.id.activity_es_about_tv_trade_address_value)
    TextView tv_trade_address;

    @BindView(R.id.activity_es_about_rl_trade_address)
    RelativeLayout rl_trade_address;

    @BindView(R.id.activity_es_about_tv_cloud_address_value)
    TextView mTvCloudAddr;

    @BindView(R.id.activity_es_about_rl_cloud_address)
    RelativeLayout mRlCloudAddr;

    @BindView(R.id.activity_es_about_tv_website)
    TextView tv_website;

    @BindView(R.id.activity_es_about_website_ntext)
    EsIconTextView itv_website_next;

    @BindView(R.id.activity_es_about_rl_website)
    RelativeLayout rl_website;

    @BindView(R.id.activity_es_about_tv_qq_value)
    TextView tv_qq;

    @BindView(R.id.activity_es_about_qq_ntext)
    EsIconTextView itv_qq_next;

    @BindView(R.id.activity_es_about_rl_qq)
    RelativeLayout rl_qq;

    @BindView(R.id.activity_es_about_tv_version)
    TextView mTvVersionName;

    @BindView(R.id.activity_es_about_tv_version_value)
    TextView mTvVersion;

    @BindView(R.id.activity_es_about_rl_version)
    RelativeLayout mRlVersion;

    @BindView(R.id.activity_es_about_tv_company_name)
    TextView tv_company_name;

    @BindView(R.id.activity_es_about_tv_mac_value)
    TextView mTvIdentifier;

    @BindView(R.id.activity_es_about_rl_privacy)
    RelativeLayout mRlPrivacy;

    @BindView(R.id.activity_es_about_tv_weixin_value)
    TextView mTvWeinXin;

    @BindView(R.id.activity_es_about_tv_daily)
    EsBadgeTextView mBTVUpDaily;

    @BindView(R.id.activity_es_about_tv_feedback)
    EsBadgeTextView mBTVFeedback;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_about;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tb_toolbar.setSimpleBack(getString(R.string.es_activity_about_title));
        ftv_app_name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Looking up the app's own package is not expected to fail, so the checked exception
            // is rethrown unchecked instead of leaving the version fields blank.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            mTvVersion.setText(info.versionName);
            // versionCode is an int, so it must be turned into a String first; passing the bare
            // int to setText would be read as a string resource id.
            tv_package_no.setText(String.valueOf(info.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The addresses are read from stored preferences only when the screen is built and are not
        // refreshed while it stays open.
        tv_quote_address.setText(EsSPHelperProxy.getQuoteAddress(this));
        tv_his_quote_address.setText(EsSPHelperProxy.getHisQuoteAddress(this));
        tv_trade_address.setText(EsSPHelperProxy.getTradeAddress(this));
        mTvCloudAddr.setText(EsSPHelperProxy.getCloudAddress(this));
        // Shows the device's Settings.Secure.ANDROID_ID in the identifier row.
        mTvIdentifier.setText(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @Override
    protected boolean isEventSubscriber() {
        // Returning true marks this screen as an event subscriber, which newsEvent relies on to
        // receive the version check's answer.
        return true;
    }

    @OnClick({R.id.activity_es_about_tv_website, R.id.activity_es_about_website_ntext, R.id.activity_es_about_rl_website, R.id.activity_es_about_tv_qq_value, R.id.activity_es_about_qq_ntext, R.id.activity_es_about_rl_qq, R.id.activity_es_about_rl_version, R.id.activity_es_about_rl_privacy, R.id.activity_es_about_rl_weixin, R.id.activity_es_about_tv_weixin, R.id.activity_es_about_weixin_ntext, R.id.activity_es_about_rl_daily, R.id.activity_es_about_rl_feedback})
    public void onClick(View v) {
        // A row's label, value and arrow sit in the row, so the row tells what was tapped.
        int id = v instanceof RelativeLayout ? v.getId() : ((View) v.getParent()).getId();
        // Example: a tap on the QQ value text has rl_qq as its parent, so id becomes rl_qq's id
        // and the QQ number is copied. The final else handles every id not matched above, which in
        // the bound list is the feedback row.
        if (id == R.id.activity_es_about_rl_website) {
            // The website address comes from a string resource and opens in whichever app handles
            // ACTION_VIEW for that URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.es_activity_about_website_value))));
        } else if (id == R.id.activity_es_about_rl_qq) {
            copy(tv_qq.getText());
        } else if (id == R.id.activity_es_about_rl_weixin) {
            copy(mTvWeinXin.getText());
        } else if (id == R.id.activity_es_about_rl_version) {
            // Sends the version shown on screen; no result returns here, it arrives in newsEvent.
            EsDataApi.checkVersion(mTvVersion.getText().toString());
        } else if (id == R.id.activity_es_about_rl_privacy) {
            // The null button listener means OK just dismisses the dialog.
            new AlertDialog.Builder(this).setTitle(R.string.es_activity_about_privacy)
                    .setMessage(R.string.es_activity_about_privacy_text).setPositiveButton(android.R.string.ok, null).show();
        } else if (id == R.id.activity_es_about_rl_daily) {
            startActivity(new Intent(this, EsUploadDailyActivity.class));
        } else {
            // ACTION_SENDTO with a mailto: URI limits the chooser to mail apps, and the address is
            // taken from a string resource.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.es_activity_about_feedback_mail))));
        }
    }

    /**
     * Puts the text on the clipboard as a plain-text clip with no label, replacing the current
     * primary clip, then shows a short toast.
     */
    private void copy(CharSequence text) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(this, R.string.es_activity_about_copied, Toast.LENGTH_SHORT).show();
    }

    /** The version check's answer: stored for the quote screen's notice, and shown. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsEvent(NewsEvent event) {
        // NewsEvent carries many kinds of answers on the same bus, so every action other than the
        // version check is ignored.
        if (event.getAction() != NewsEvent.ACTION_VERSION) {
            return;
        }
        // The event's data is unboxed as a Boolean; true means the installed version is lower, and
        // then the event's content is formatted into the message.
        boolean lower = (Boolean) event.getData();
        // The flag is saved in preferences before the toast, so other screens can read it after
        // this one closes.
        EsSPHelper.setIsVersionLower(this, lower);
        Toast.makeText(this, lower ? getString(R.string.es_activity_about_version_lower, event.getContent())
                : getString(R.string.es_activity_about_version_latest), Toast.LENGTH_SHORT).show();
    }
}
