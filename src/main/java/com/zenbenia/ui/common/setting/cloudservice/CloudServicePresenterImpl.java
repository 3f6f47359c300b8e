package com.zenbenia.ui.common.setting.cloudservice;

import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class CloudServicePresenterImpl {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsEvent(NewsEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
    }
}
