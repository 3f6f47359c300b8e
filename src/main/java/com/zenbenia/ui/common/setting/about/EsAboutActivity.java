package com.zenbenia.ui.common.setting.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBadgeTextView;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

/**
 * SKELETON: to be completed.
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

    @OnClick({R.id.activity_es_about_tv_website, R.id.activity_es_about_website_ntext, R.id.activity_es_about_rl_website, R.id.activity_es_about_tv_qq_value, R.id.activity_es_about_qq_ntext, R.id.activity_es_about_rl_qq, R.id.activity_es_about_rl_version, R.id.activity_es_about_rl_privacy, R.id.activity_es_about_rl_weixin, R.id.activity_es_about_tv_weixin, R.id.activity_es_about_weixin_ntext, R.id.activity_es_about_rl_daily, R.id.activity_es_about_rl_feedback})
    public void onClick(View v) {
    }
}
