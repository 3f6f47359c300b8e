package com.zenbenia.data.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The trade and system settings, kept in SharedPreferences.
 */
public final class EsSPHelperProxy {

    private static final String SP_NAME = "EsSetting";

    private EsSPHelperProxy() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getStopLossAuto(Context context) {
        return sp(context).getBoolean("EsStopLossAuto", false);
    }

    public static void setStopLossAuto(Context context, boolean isAuto) {
        sp(context).edit().putBoolean("EsStopLossAuto", isAuto).apply();
    }

    /**
     * 1 stop both, 2 stop loss, 3 take profit, 4 dynamic tracking.
     */
    public static int getStopLossDefaultStrategy(Context context) {
        return sp(context).getInt("EsStopLossDefaultStrategy", 1);
    }

    public static void setStopLossDefaultStrategy(Context context, int strategy) {
        sp(context).edit().putInt("EsStopLossDefaultStrategy", strategy).apply();
    }

    /**
     * 1 order price, 2 counter price, 3 last price.
     */
    public static int getStopLossBenchmarkPrice(Context context) {
        return sp(context).getInt("EsStopLossBenchmarkPrice", 1);
    }

    public static void setStopLossBenchmarkPrice(Context context, int benchmarkPrice) {
        sp(context).edit().putInt("EsStopLossBenchmarkPrice", benchmarkPrice).apply();
    }

    public static int getStopLoseAndBreakEvenPrice(Context context) {
        return sp(context).getInt("EsStopLoseAndBreakEvenPrice", 0);
    }

    public static int getStopProfitPrice(Context context) {
        return sp(context).getInt("EsStopProfitPrice", 0);
    }

    /**
     * Seconds between two warnings of the same price warning.
     */
    public static int getPriceWarningTime(Context context) {
        return sp(context).getInt("EsPriceWarningTime", 15);
    }

    public static void setPriceWarningTime(Context context, int time) {
        sp(context).edit().putInt("EsPriceWarningTime", time).apply();
    }

    /**
     * The servers' addresses (host:port). The stand-in servers run in this app, so the defaults
     * point at this machine.
     */
    public static String getQuoteAddress(Context context) {
        return sp(context).getString("EsQuoteAddress", "localhost:7701");
    }

    public static String getHisQuoteAddress(Context context) {
        return sp(context).getString("EsHisQuoteAddress", "localhost:7702");
    }

    public static String getTradeAddress(Context context) {
        return sp(context).getString("EsTradeAddress", "localhost:7703");
    }

    public static String getCloudAddress(Context context) {
        return sp(context).getString("EsCloudAddress", "localhost:7704");
    }

    /**
     * The page of the margin monitoring centre.
     */
    public static String getMonitorCenterAddress(Context context) {
        return sp(context).getString("EsMonitorCenterAddress", "http://localhost:7705/monitor");
    }

    // ---- issue 4: trade and system settings
    // ---- end of issue 4

    // ---- issue 8: personal centre, login, cloud
    // ---- end of issue 8

    // ---- issue 9: trade about, bank, profit, bill
    // ---- end of issue 9

    // ---- issue 10: about, crash logs
    // ---- end of issue 10

    // ---- issue 11: trade calendar
    // ---- end of issue 11

    // ---- issue 12: position ranking
    // ---- end of issue 12

    // ---- issue 13: news
    // ---- end of issue 13

    // ---- issue 14: strategy orders, price warnings
    // ---- end of issue 14

    // ---- issue 15: trade tab, funds, notifications
    // ---- end of issue 15
}
