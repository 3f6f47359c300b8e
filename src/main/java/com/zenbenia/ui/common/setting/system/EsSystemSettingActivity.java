package com.zenbenia.ui.common.setting.system;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBadgeTextView;
import com.zenbenia.ui.view.EsCusSwitchButton;

/**
 * SKELETON: to be completed.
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

    @OnCheckedChanged(R.id.es_activity_system_setting_switch_is_use_rington)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @OnCheckedChanged(R.id.es_activity_system_setting_switch_is_trade_use_rington)
    public void onTradeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @OnCheckedChanged(R.id.es_activity_system_setting_switch_is_message_use_rington)
    public void onMessageCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @OnClick(R.id.es_activity_system_setting_rl_price_warning)
    public void priceWarning() {
    }
}
