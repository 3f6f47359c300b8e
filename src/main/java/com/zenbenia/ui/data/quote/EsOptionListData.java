package com.zenbenia.ui.data.quote;

import com.zenbenia.data.api.event.QuoteEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsOptionListData {

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void quoteEvent(QuoteEvent event) {
    }
}
