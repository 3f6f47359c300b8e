/*
 * Shows one switch bound to a stored stop-loss-on-open flag. initWidget loads the flag into the
 * switch, and each toggle writes it back through EsSPHelperProxy. The three empty event handlers
 * give the class subscriber methods while it reports itself as an event subscriber.
 */
package com.zenbenia.ui.common.setting.stopLossOpen;

import android.widget.CompoundButton;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCusSwitchButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The stop-loss-on-open setting: when on, a conditional order that opens a position offers its
 * stop-loss and take-profit orders. The switch is saved at once.
 */
public class EsStopLossOpenActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;
    EsCusSwitchButton mSwitch;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_stop_loss_open;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // These views are looked up by id here rather than bound by annotation, so the fields stay
        // null until initWidget runs.
        mToolbar = findViewById(R.id.es_activity_stop_loss_open_toolbar);
        mSwitch = findViewById(R.id.es_stop_loss_open_switch);
        mToolbar.setSimpleBack(getString(R.string.es_activity_stop_loss_open_title));
        // The stored value is set before the listener is attached, so loading it does not trigger
        // a write back.
        mSwitch.setChecked(EsSPHelperProxy.getStopLossOpen(this));
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EsSPHelperProxy.setStopLossOpen(getApplicationContext(), isChecked);
            }
        });
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    // Nothing this screen shows depends on these events.

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
    }
}
