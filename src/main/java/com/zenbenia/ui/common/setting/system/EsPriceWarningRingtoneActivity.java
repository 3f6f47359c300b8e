package com.zenbenia.ui.common.setting.system;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCusSwitchButton;

/**
 * SKELETON: to be completed.
 */
public class EsPriceWarningRingtoneActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_price_warning_rv)
    RecyclerView mRv;

    @BindView(R.id.es_activity_price_warning_toolbar)
    EsBaseToolBar mToolbar;

    @BindView(R.id.es_activity_price_warning_switch_is_use_rington)
    EsCusSwitchButton mSwitch;

    @BindView(R.id.es_activity_price_warning_tv_time)
    TextView mTvTime;

    @BindView(R.id.es_activity_price_warning_ll_container)
    LinearLayout mLlContainer;

    @BindView(R.id.es_activity_price_warning_divide_line)
    View mDivideLine;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_price_warning_ringtone;
    }

    @OnCheckedChanged(R.id.es_activity_price_warning_switch_is_use_rington)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @OnClick(R.id.es_activity_price_warning_rl_time)
    public void chooseTime() {
    }
}
