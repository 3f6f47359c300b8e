package com.zenbenia.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The screens' own stored states.
 */
public final class EsSPHelper {

    private static final String SP_NAME = "EsUiSetting";

    private EsSPHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The network state last reported by the servers' connection events.
     */
    public static boolean getIsConnectNet(Context context) {
        return sp(context).getBoolean("EsIsConnectNet", true);
    }

    public static void setIsConnectNet(Context context, boolean isConnect) {
        sp(context).edit().putBoolean("EsIsConnectNet", isConnect).apply();
    }

    /**
     * Whether the last version check found a newer version than this one.
     */
    public static boolean getIsVersionLower(Context context) {
        return sp(context).getBoolean("EsIsVersionLower", false);
    }

    public static void setIsVersionLower(Context context, boolean isLower) {
        sp(context).edit().putBoolean("EsIsVersionLower", isLower).apply();
    }
}
