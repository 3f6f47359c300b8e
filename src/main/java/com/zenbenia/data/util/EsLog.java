package com.zenbenia.data.util;

import android.util.Log;

/**
 * The app's log, tagged by caller.
 */
public final class EsLog {

    private EsLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
