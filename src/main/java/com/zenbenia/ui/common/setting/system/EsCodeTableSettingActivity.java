/*
 * A manual code-table update shows an overlay and calls EsDataApi.updateCodeTable. The
 * ACTION_CODE_TABLE quote event that answers it hides the overlay, shows the time it carries and
 * stores that time only while the keep switch is on. Startup fills the address and time labels and
 * the switch from EsSPHelperProxy, and each toggle writes back at once.
 */
package com.zenbenia.ui.common.setting.system;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCusSwitchButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Quote settings: whether the code table's update time is kept, a manual code-table update from
 * the quote server (its time shown when it arrives), clearing the kept time, and the quote
 * server's address.
 */
public class EsCodeTableSettingActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_code_table_toolbar)
    EsBaseToolBar mToolbar;

    @BindView(R.id.es_activity_code_table_is_save_data)
    RelativeLayout mRlSaveData;

    @BindView(R.id.es_activity_code_table_mannual_update)
    RelativeLayout mRlMannualUpdate;

    @BindView(R.id.es_activity_code_table_clear_data)
    RelativeLayout mRlClearData;

    @BindView(R.id.es_activity_code_table_is_save_data_switch_button)
    EsCusSwitchButton mSwitchButtonIsSaveCodeTable;

    @BindView(R.id.es_activity_code_table_rl_overlay)
    RelativeLayout mRlOverLay;

    @BindView(R.id.es_activity_code_table_divide_view)
    View mDivideView;

    @BindView(R.id.es_activity_code_table_quote_address)
    RelativeLayout mRlQuoteAddress;

    @BindView(R.id.es_activity_code_table_tv_quote_address)
    TextView mTvQuoteAddress;

    @BindView(R.id.es_activity_code_table_quote_update_time)
    RelativeLayout mRlQuoteUpdateTime;

    @BindView(R.id.es_activity_code_table_tv_quote_update_time)
    TextView mTvQuoteUpdateTime;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_code_table_setting;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_setting_code_table_title));
        mTvQuoteAddress.setText(EsSPHelperProxy.getQuoteAddress(this));
        mTvQuoteUpdateTime.setText(EsSPHelperProxy.getCodeTableUpdateTime(this));
        // Set before the listener is attached, so loading the stored value does not write it back.
        mSwitchButtonIsSaveCodeTable.setChecked(EsSPHelperProxy.isSaveCodeTable(this));
        mSwitchButtonIsSaveCodeTable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EsSPHelperProxy.setSaveCodeTable(getApplicationContext(), isChecked);
            }
        });
        mRlMannualUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay stays up until a code-table quote event arrives; no other path here
                // hides it.
                mRlOverLay.setVisibility(View.VISIBLE);
                EsDataApi.updateCodeTable();
            }
        });
        mRlClearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored time and the label together so they stay matched; the switch
                // state is left as it is.
                EsSPHelperProxy.setCodeTableUpdateTime(getApplicationContext(), "");
                mTvQuoteUpdateTime.setText("");
            }
        });
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        // Every other quote action is ignored, so unrelated quote traffic neither hides the
        // overlay nor changes the time.
        if (event.getAction() != QuoteEvent.ACTION_CODE_TABLE) {
            return;
        }
        mRlOverLay.setVisibility(View.GONE);
        // The received time is shown even when the switch is off.
        mTvQuoteUpdateTime.setText(event.getContent());
        // Reads the switch at reply time, not at request time. If the user turns the switch off
        // while the update is running, the new time is shown but the stored value stays as it was.
        if (mSwitchButtonIsSaveCodeTable.isChecked()) {
            EsSPHelperProxy.setCodeTableUpdateTime(getApplicationContext(), event.getContent());
        }
    }
}
