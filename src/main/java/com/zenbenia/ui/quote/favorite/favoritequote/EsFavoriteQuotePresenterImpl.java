package com.zenbenia.ui.quote.favorite.favoritequote;

import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.QuoteEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsFavoriteQuotePresenterImpl {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hisQuoteEvent(HisQuoteEvent event) {
    }
}
