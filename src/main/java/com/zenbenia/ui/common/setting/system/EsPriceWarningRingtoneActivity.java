/*
 * The switch stores the on/off flag under the key PriceWarning and shows or hides the container
 * holding the ringtone list and the interval. The list is a single-choice RecyclerView whose rows
 * compare each system default sound's URI text with the stored choice; a tap stores the tapped URI
 * and rebinds all rows. The interval label is reread from storage on each resume, and its row
 * opens EsPriceWarningTimeActivity.
 */
package com.zenbenia.ui.common.setting.system;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCusSwitchButton;

/**
 * The price warnings' sound: the on/off switch, the ringtone list (the system's notification,
 * ringtone and alarm sounds) and the warning interval, all stored.
 */
public class EsPriceWarningRingtoneActivity extends EsBaseActivity {

    /**
     * Row position indexes both this array and the es_setting_ringtones names, so the two must
     * list the same sounds in the same order, and the names array needs at least three entries.
     */
    private static final Uri[] RINGTONES = {Settings.System.DEFAULT_NOTIFICATION_URI,
            Settings.System.DEFAULT_RINGTONE_URI, Settings.System.DEFAULT_ALARM_ALERT_URI};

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

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_setting_price_warning_ringtone));
        boolean on = EsSPHelperProxy.isRingtoneOn(this, "PriceWarning");
        mSwitch.setChecked(on);
        // Hides the list and interval at once when the sound starts off.
        showContainer(on);
        final String[] names = getResources().getStringArray(R.array.es_setting_ringtones);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                CheckedTextView view = (CheckedTextView) holder.itemView;
                view.setText(names[position]);
                // A row is checked only when its URI text equals the stored string; if the stored
                // value matches none of the three, no row shows as checked.
                view.setChecked(RINGTONES[position].toString().equals(EsSPHelperProxy.getPriceWarningRingtone(view.getContext())));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time rather than using the bound
                        // position, so the index follows the row if it has been rebound since.
                        EsSPHelperProxy.setPriceWarningRingtone(getApplicationContext(), RINGTONES[holder.getAdapterPosition()].toString());
                        // Rebinding every row clears the old check, so one row looks selected
                        // after a tap.
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return RINGTONES.length;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on each resume so the value set on the time screen shows when returning; for
        // example, a stored 30 shows as 30 followed by the seconds label.
        mTvTime.setText(EsSPHelperProxy.getPriceWarningTime(this) + getString(R.string.es_strategy_time_keyboard_second));
    }

    private void showContainer(boolean on) {
        mLlContainer.setVisibility(on ? View.VISIBLE : View.GONE);
        mDivideLine.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged(R.id.es_activity_price_warning_switch_is_use_rington)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EsSPHelperProxy.setRingtoneOn(getApplicationContext(), "PriceWarning", isChecked);
        showContainer(isChecked);
    }

    @OnClick(R.id.es_activity_price_warning_rl_time)
    public void chooseTime() {
        startActivity(new Intent(this, EsPriceWarningTimeActivity.class));
    }
}
