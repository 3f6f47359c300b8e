package com.zenbenia.ui.quote.funds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.data.api.event.QuoteEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsFundsPlateView extends View {

    public EsFundsPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
    }
}
