package com.zenbenia.estar;

import android.content.Intent;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launch screen: waits for the code table, then moves on to the main screen.
 */
public class StartActivity extends EsBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.es_activity_start;
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The code table may have arrived before this screen listened.
        moveOnWhenLoaded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        moveOnWhenLoaded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hisQuoteEvent(HisQuoteEvent event) {
        moveOnWhenLoaded();
    }

    private void moveOnWhenLoaded() {
        if (!isFinishing() && !EsDataApi.getPlates().isEmpty()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
