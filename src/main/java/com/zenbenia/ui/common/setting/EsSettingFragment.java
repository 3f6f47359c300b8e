/*
 * Binds the drawer's views and colours them from the current skin. On each start it registers for
 * account-change and message events and rebuilds the account block, the network warning and the
 * message and about badges. Row taps go through one open helper that takes an activity class or a
 * route string, and trade rows get EsLoginActivity instead while no account is current. The
 * network warning reads the flag that the connection service stores. The skin toggle switches
 * between the default and the night skin, then repaints text colours by walking the view tree.
 */
package com.zenbenia.ui.common.setting;

import android.app.Fragment;
import android.content.Intent;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.about.EsAboutActivity;
import com.zenbenia.ui.common.setting.calendar.EsTradeCalendarActivity;
import com.zenbenia.ui.common.setting.cloudservice.EsCloudServiceActivity;
import com.zenbenia.ui.common.setting.message.EsMessageActivity;
import com.zenbenia.ui.common.setting.quote.login.EstarLoginActivity;
import com.zenbenia.ui.common.setting.stopLossOpen.EsStopLossOpenActivity;
import com.zenbenia.ui.common.setting.system.EsCodeTableSettingActivity;
import com.zenbenia.ui.common.setting.system.EsSystemSettingActivity;
import com.zenbenia.ui.common.setting.trade.EsTradeAboutActivity;
import com.zenbenia.ui.common.setting.trade.EsTradeSettingActivity;
import com.zenbenia.ui.data.EsBadgeDataManger;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.event.MessageEvent;
import com.zenbenia.ui.login.EsAccountDetailActivity;
import com.zenbenia.ui.login.EsLoginActivity;
import com.zenbenia.ui.login.EsMultiLoginActivity;
import com.zenbenia.ui.quote.champion.EsChampionListActivity;
import com.zenbenia.ui.util.EsSPHelper;
import com.zenbenia.ui.view.EsBadgeTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * The personal centre, in the main screen's right drawer: the logged-in trade account or the login
 * button, the network state, and rows that open the trade, quote and system screens (a row of the
 * trade account opens the login first when nobody is logged in); it also switches the skin.
 */
public class EsSettingFragment extends Fragment {

    @BindView(R.id.es_fragment_login_rl_account_num)
    LinearLayout mLlAccountNum;

    @BindView(R.id.es_textView_loginDetail)
    TextView mTextViewDetail;

    @BindView(R.id.es_fragment_login_ll_accouont_detail)
    LinearLayout mLlAccountDetail;

    /**
     * Being a Button, it is left out of the skin's text colouring.
     */
    @BindView(R.id.es_fragment_login_tv_login)
    Button mTvLogin;

    /**
     * Left out of the skin's text colouring, so it keeps its own colour.
     */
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

    /**
     * Badge-capable labels: of these, only the message and about badges are set by refresh; the
     * skin toggle's text is set by applySkin.
     */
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
        // Colours are applied as soon as the views are bound, before the drawer is first shown.
        applySkin();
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
        // Registering comes before the refresh, so an account change from here on triggers another
        // refresh, while changes made while stopped are picked up by this one.
        EventBus.getDefault().register(this);
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** Shows the logged-in account (or the login button), the network state and the badges. */
    private void refresh() {
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        // One visibility serves the account views and their underline; the login button takes the
        // opposite one.
        int loginVisibility = account == null ? View.GONE : View.VISIBLE;
        mTvLogin.setVisibility(account == null ? View.VISIBLE : View.GONE);
        mLlAccountDetail.setVisibility(loginVisibility);
        mLlAccountNum.setVisibility(loginVisibility);
        mUnderLine.setVisibility(loginVisibility);
        if (account != null) {
            mTextViewDetail.setText(getString(R.string.es_my_account_detail,
                    account.getUserName(), account.getUserNo(), account.getCompanyName()));
            // The count passed is the constant 1, the one current account.
            mTvAccountNum.setText(getString(R.string.es_my_login_num, 1));
        }
        // The warning shows when the stored flag says the network is down.
        mTvNetWorkState.setVisibility(EsSPHelper.getIsConnectNet(getActivity()) ? View.GONE : View.VISIBLE);
        showBadge(mMessageBTV, EsBadgeDataManger.getInstance().isMessageShow());
        showBadge(mAboutBTV, EsBadgeDataManger.getInstance().isAboutShow());
    }

    private void showBadge(EsBadgeTextView view, boolean isShow) {
        // The badge is the right compound drawable; a resource id of 0 removes it.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, isShow ? R.drawable.es_my_badge : 0, 0);
    }

    /**
     * Opens a screen by class or route; a screen of the trade account opens the login instead
     * while nobody is logged in.
     */
    private void open(Object screen, boolean isTrade) {
        // The login state is read at tap time, so a login made since the last refresh counts.
        if (isTrade && EsLoginAccountData.getInstance().getCurrentAccount() == null) {
            screen = EsLoginActivity.class;
        }
        // Strings are ARouter paths, navigated from the activity; anything else must be an
        // activity Class, or the cast fails.
        if (screen instanceof String) {
            ARouter.getInstance().build((String) screen).navigation(getActivity());
        } else {
            startActivity(new Intent(getActivity(), (Class<?>) screen));
        }
    }

    private void open(Object screen) {
        // For rows that don't need a trade account.
        open(screen, false);
    }

    /**
     * The ids share one handler, and the switch picks the screen from the tapped view's id.
     */
    @OnClick({R.id.es_fragment_login_rl_account_num, R.id.es_textView_loginDetail, R.id.es_fragment_login_rl_trade_setting, R.id.es_fragment_login_rl_condition_order, R.id.es_fragment_login_rl_stop_trade, R.id.es_fragment_login_rl_price_warn, R.id.es_fragment_login_rl_stop_open, R.id.es_fragment_login_rl_about_trade, R.id.es_fragment_login_rl_message, R.id.es_fragment_login_rl_estar, R.id.es_fragment_login_rl_sdk, R.id.es_fragment_login_rl_setting, R.id.es_fragment_login_rl_about, R.id.es_fragment_login_rl_store, R.id.es_login_rl_header})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // All three parts of the account block open its details, which need a login.
            case R.id.es_fragment_login_rl_account_num:
            case R.id.es_textView_loginDetail:
            case R.id.es_login_rl_header:
                open(EsAccountDetailActivity.class, true);
                break;
            // Strategy screens are opened by route rather than by class.
            case R.id.es_fragment_login_rl_condition_order:
                open("/strategy/conditionalOrderActivity", true);
                break;
            case R.id.es_fragment_login_rl_stop_trade:
                open("/strategy/stopLPOrderActivity", true);
                break;
            case R.id.es_fragment_login_rl_stop_open:
                open(EsStopLossOpenActivity.class, true);
                break;
            case R.id.es_fragment_login_rl_about_trade:
                open(EsTradeAboutActivity.class, true);
                break;
            // Rows from here down open without a login check.
            case R.id.es_fragment_login_rl_trade_setting:
                open(EsTradeSettingActivity.class);
                break;
            case R.id.es_fragment_login_rl_price_warn:
                open("/strategy/priceWarningActivity");
                break;
            case R.id.es_fragment_login_rl_message:
                open(EsMessageActivity.class);
                break;
            case R.id.es_fragment_login_rl_estar:
                open(EstarLoginActivity.class);
                break;
            case R.id.es_fragment_login_rl_setting:
                open(EsSystemSettingActivity.class);
                break;
            case R.id.es_fragment_login_rl_about:
                open(EsAboutActivity.class);
                break;
            default:
                // the open-account and store rows are hidden: no such service here
                break;
        }
    }

    @OnClick(R.id.es_fragment_login_tv_login)
    public void jumpLoginPage() {
        // Opens the login screen whatever the login state.
        open(EsLoginActivity.class);
    }

    @OnClick(R.id.es_fragment_login_rl_trade_login)
    public void LoginMultiAccount() {
        // Opens the multi-account login without a login check.
        open(EsMultiLoginActivity.class);
    }

    @OnClick(R.id.es_fragment_login_rl_char_setting)
    public void charSetting() {
        // Opens the code-table settings with no login check.
        open(EsCodeTableSettingActivity.class);
    }

    @OnClick(R.id.es_fragment_login_rl_cloud)
    public void cloudService() {
        // Cloud service counts as a trade row, so it opens the login while nobody is logged in.
        open(EsCloudServiceActivity.class, true);
    }

    /** Switches between the day and the night skin. */
    @OnClick(R.id.es_fragment_login_rl_change_skin)
    public void changeSkin() {
        // An empty skin name means the default day skin is on, so it is switched to night.
        // Example: name empty gives isNight true and sets night; name night sets it back to empty.
        boolean isNight = SkinCompatResources.getSkinName(getActivity()).isEmpty();
        SkinCompatResources.setSkinName(getActivity(), isNight ? "night" : "");
        // Repaints at once so that the drawer and the toggle's label follow the new skin.
        applySkin();
    }

    private void applySkin() {
        // The label offers the other skin: the day skin while night is on.
        boolean isNight = !SkinCompatResources.getSkinName(getActivity()).isEmpty();
        mSvContainer.setBackgroundColor(SkinCompatResources.getColor(getActivity(), R.color.es_drawer_background));
        setTextColor(mLlContainer, SkinCompatResources.getColor(getActivity(), R.color.es_my_text));
        // The label names the skin a tap will switch to.
        mChangeSkinBTV.setText(isNight ? R.string.es_my_day_skin : R.string.es_my_night_skin);
    }

    private void setTextColor(ViewGroup group, int color) {
        // Recurses into nested groups so every plain TextView under the container gets the colour;
        // Buttons, which are TextViews too, and the network warning keep theirs.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setTextColor((ViewGroup) child, color);
            } else if (child instanceof TextView && !(child instanceof Button) && child != mTvNetWorkState) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /** Taps on the drawer's empty parts stay in the drawer. */
    @OnClick(R.id.es_fragment_login_ll_container)
    public void container() {
    }

    /**
     * Like container: taps on the scroll view are swallowed here.
     */
    @OnClick(R.id.es_fragment_login_sv_container)
    public void svContainer() {
    }

    @OnClick(R.id.es_fragment_login_rl_trade_calendar)
    public void tradeCalendar() {
        // Opens the trade calendar with no login check.
        open(EsTradeCalendarActivity.class);
    }

    @OnClick(R.id.es_fragment_login_rl_champion)
    public void championList() {
        // Opens the champion list with no login check.
        open(EsChampionListActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        // Other actions on the bus are ignored.
        if (event.getAction() == EsEventMessage.ACTION_ACCOUNT_CHANGED) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        // Any message event rebuilds the whole block, so the badges follow new messages.
        refresh();
    }
}
