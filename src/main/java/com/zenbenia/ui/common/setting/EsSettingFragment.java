package com.zenbenia.ui.common.setting;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.event.MessageEvent;
import com.zenbenia.ui.view.EsBadgeTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsSettingFragment extends Fragment {

    @BindView(R.id.es_fragment_login_rl_account_num)
    LinearLayout mLlAccountNum;

    @BindView(R.id.es_textView_loginDetail)
    TextView mTextViewDetail;

    @BindView(R.id.es_fragment_login_ll_accouont_detail)
    LinearLayout mLlAccountDetail;

    @BindView(R.id.es_fragment_login_tv_login)
    Button mTvLogin;

    @BindView(R.id.es_fragment_login_tv_network_state)
    TextView mTvNetWorkState;

    @BindView(R.id.es_fragment_login_rl_trade_login)
    RelativeLayout mRlTradeLogin;

    @BindView(R.id.es_fragment_login_rl_char_setting)
    RelativeLayout mCharSetting;

    @BindView(R.id.es_fragment_login_rl_trade_setting)
    RelativeLayout mRlTradeSetting;

    @BindView(R.id.es_fragment_login_rl_condition_order)
    RelativeLayout mRlConditionOrder;

    @BindView(R.id.es_fragment_login_rl_stop_trade)
    RelativeLayout mRlStopTrade;

    @BindView(R.id.es_fragment_login_rl_price_warn)
    RelativeLayout mRlPriceWarn;

    @BindView(R.id.es_fragment_login_rl_stop_open)
    RelativeLayout mRlStopLossOpen;

    @BindView(R.id.es_fragment_login_rl_about_trade)
    RelativeLayout mRlTradeAbout;

    @BindView(R.id.es_fragment_login_rl_message)
    RelativeLayout mRlMessage;

    @BindView(R.id.es_fragment_login_rl_estar)
    RelativeLayout mRlEstarLogin;

    @BindView(R.id.es_fragment_login_rl_cloud)
    RelativeLayout mRlCloudService;

    @BindView(R.id.es_fragment_login_rl_sdk)
    RelativeLayout mRlOpenAccount;

    @BindView(R.id.es_fragment_login_rl_setting)
    RelativeLayout mRlSetting;

    @BindView(R.id.es_fragment_login_rl_about)
    RelativeLayout mRlAbout;

    @BindView(R.id.es_fragment_login_rl_change_skin)
    RelativeLayout mRlChangeSkin;

    @BindView(R.id.es_fragment_login_view_below_message_underline)
    View mUnderLineBelowMessage;

    @BindView(R.id.es_view_loginDetail)
    View mUnderLine;

    @BindView(R.id.es_login_has_login_num_txt)
    TextView mTvAccountNum;

    @BindView(R.id.es_fragment_login_etv_condition_order)
    TextView mTvCondition;

    @BindView(R.id.es_fragment_login_etv_stop_trade)
    TextView mTvStoplp;

    @BindView(R.id.es_fragment_login_ll_container)
    LinearLayout mLlContainer;

    @BindView(R.id.es_fragment_login_sv_container)
    ScrollView mSvContainer;

    @BindView(R.id.es_fragment_login_rl_store)
    RelativeLayout mRlStore;

    @BindView(R.id.es_fragment_login_btv_char_setting)
    EsBadgeTextView mQuoteSettingBTV;

    @BindView(R.id.es_fragment_login_btv_trade_setting)
    EsBadgeTextView mTradeSettingBTV;

    @BindView(R.id.es_fragment_login_btv_condition_order)
    EsBadgeTextView mConditionOrderBTV;

    @BindView(R.id.es_fragment_login_btv_stop_trade)
    EsBadgeTextView mStopTradeBTV;

    @BindView(R.id.es_fragment_login_btv_stop_open)
    EsBadgeTextView mStopOpenBTV;

    @BindView(R.id.es_fragment_login_btv_price_warn)
    EsBadgeTextView mPriceWarnBTV;

    @BindView(R.id.es_fragment_login_btv_about_trade)
    EsBadgeTextView mAboutTradeBTV;

    @BindView(R.id.es_fragment_login_btv_message)
    EsBadgeTextView mMessageBTV;

    @BindView(R.id.es_fragment_login_btv_quote_login)
    EsBadgeTextView mQuoteLoginBTV;

    @BindView(R.id.es_fragment_login_btv_cloud_service)
    EsBadgeTextView mCloudServiceBTV;

    @BindView(R.id.es_fragment_login_btv_open_account)
    EsBadgeTextView mOpenAccountBTV;

    @BindView(R.id.es_fragment_login_btv_store)
    EsBadgeTextView mStoreBTV;

    @BindView(R.id.es_fragment_login_btv_trade_calendar)
    EsBadgeTextView mTradeCalendarBTV;

    @BindView(R.id.es_fragment_login_btv_champion)
    EsBadgeTextView mBTVChampion;

    @BindView(R.id.es_fragment_login_btv_change_skin)
    EsBadgeTextView mChangeSkinBTV;

    @BindView(R.id.es_fragment_login_btv_setting)
    EsBadgeTextView mSettingBTV;

    @BindView(R.id.es_fragment_login_btv_about)
    EsBadgeTextView mAboutBTV;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_setting, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.es_fragment_login_rl_account_num, R.id.es_textView_loginDetail, R.id.es_fragment_login_rl_trade_setting, R.id.es_fragment_login_rl_condition_order, R.id.es_fragment_login_rl_stop_trade, R.id.es_fragment_login_rl_price_warn, R.id.es_fragment_login_rl_stop_open, R.id.es_fragment_login_rl_about_trade, R.id.es_fragment_login_rl_message, R.id.es_fragment_login_rl_estar, R.id.es_fragment_login_rl_sdk, R.id.es_fragment_login_rl_setting, R.id.es_fragment_login_rl_about, R.id.es_fragment_login_rl_store, R.id.es_login_rl_header})
    public void onViewClicked(View v) {
    }

    @OnClick(R.id.es_fragment_login_tv_login)
    public void jumpLoginPage() {
    }

    @OnClick(R.id.es_fragment_login_rl_trade_login)
    public void LoginMultiAccount() {
    }

    @OnClick(R.id.es_fragment_login_rl_char_setting)
    public void charSetting() {
    }

    @OnClick(R.id.es_fragment_login_rl_cloud)
    public void cloudService() {
    }

    @OnClick(R.id.es_fragment_login_rl_change_skin)
    public void changeSkin() {
    }

    @OnClick(R.id.es_fragment_login_ll_container)
    public void container() {
    }

    @OnClick(R.id.es_fragment_login_sv_container)
    public void svContainer() {
    }

    @OnClick(R.id.es_fragment_login_rl_trade_calendar)
    public void tradeCalendar() {
    }

    @OnClick(R.id.es_fragment_login_rl_champion)
    public void championList() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
    }
}
