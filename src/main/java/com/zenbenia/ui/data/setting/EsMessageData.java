package com.zenbenia.ui.data.setting;

import android.content.Context;

/**
 * SKELETON: to be completed.
 */
public class EsMessageData {

    private static EsMessageData sInstance;

    public static synchronized EsMessageData getInstance() {
        if (sInstance == null) {
            sInstance = new EsMessageData();
        }
        return sInstance;
    }

    public int getUnReadMessageCount(Context context) {
        return 0;
    }
}
