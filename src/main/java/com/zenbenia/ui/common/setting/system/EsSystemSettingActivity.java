/*
 * Three switches each store a sound flag under their own key, Disconnect, Trade and Message,
 * through EsSPHelperProxy, and a row opens EsPriceWarningRingtoneActivity. initWidget loads the
 * three flags into the switches. onResume reads the PriceWarning flag so that the row's on/off
 * label tracks changes made on that screen.
 */
package com.zenbenia.ui.common.setting.system;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBadgeTextView;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCusSwitchButton;

/**
 * System settings: the disconnect, trade and message sound switches (stored at once) and the
 * price-warning row, which shows whether its ringtone is on and opens its screen.
 */
public class EsSystemSettingActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_system_setting_switch_is_use_rington)
    EsCusSwitchButton mDisconnectSwitchRingtong;

    @BindView(R.id.es_activity_system_setting_switch_is_trade_use_rington)
    EsCusSwitchButton mTradeSwitchRingtong;

    @BindView(R.id.es_activity_system_setting_switch_is_message_use_rington)
    EsCusSwitchButton mMessageSwitchRingtong;

    @BindView(R.id.es_activity_system_setting_rl_price_warning)
    RelativeLayout mRlWarning;

    @BindView(R.id.es_activity_system_setting_rl_price_warning_badge_view)
    EsBadgeTextView mWarningBTV;

    @BindView(R.id.es_activity_system_setting_tv_voice)
    TextView mTvVoice;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_system_setting;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ((EsBaseToolBar) findViewById(R.id.es_activity_system_setting_toolbar)).setSimpleBack(getString(R.string.es_setting_system_title));
        // These keys are the same ones the matching change handlers below write, so each switch
        // reads and writes one setting.
        mDisconnectSwitchRingtong.setChecked(EsSPHelperProxy.isRingtoneOn(this, "Disconnect"));
        mTradeSwitchRingtong.setChecked(EsSPHelperProxy.isRingtoneOn(this, "Trade"));
        mMessageSwitchRingtong.setChecked(EsSPHelperProxy.isRingtoneOn(this, "Message"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, because the ringtone screen this row opens writes
        // this same PriceWarning key.
        mTvVoice.setText(EsSPHelperProxy.isRingtoneOn(this, "PriceWarning") ? R.string.es_setting_on : R.string.es_setting_off);
    }

    @OnCheckedChanged(R.id.es_activity_system_setting_switch_is_use_rington)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each handler passes the new state straight to storage, with no confirm step or undo.
        EsSPHelperProxy.setRingtoneOn(getApplicationContext(), "Disconnect", isChecked);
    }

    @OnCheckedChanged(R.id.es_activity_system_setting_switch_is_trade_use_rington)
    public void onTradeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EsSPHelperProxy.setRingtoneOn(getApplicationContext(), "Trade", isChecked);
    }

    @OnCheckedChanged(R.id.es_activity_system_setting_switch_is_message_use_rington)
    public void onMessageCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EsSPHelperProxy.setRingtoneOn(getApplicationContext(), "Message", isChecked);
    }

    @OnClick(R.id.es_activity_system_setting_rl_price_warning)
    public void priceWarning() {
        startActivity(new Intent(this, EsPriceWarningRingtoneActivity.class));
    }
}
