package com.zenbenia.ui.data.quote;

import android.content.Context;

import com.zenbenia.ui.common.bean.EsOpTactic;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsOpTacticData {

    private static EsOpTacticData sInstance;

    public static synchronized EsOpTacticData getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EsOpTacticData();
        }
        return sInstance;
    }

    public List<EsOpTactic> getOpTactics() {
        return new ArrayList<>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
    }
}
