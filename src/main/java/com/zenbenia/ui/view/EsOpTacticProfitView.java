package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.data.api.event.EsEventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsOpTacticProfitView extends View {

    public EsOpTacticProfitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
    }
}
