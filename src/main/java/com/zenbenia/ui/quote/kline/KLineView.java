package com.zenbenia.ui.quote.kline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.ui.event.KLineEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class KLineView extends View {

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(KLineEvent event) {
    }
}
