package com.zenbenia.data.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** 1 stop both, 2 stop loss, 3 take profit, 4 dynamic tracking. */
    public static int getStopLossDefaultStrategy(Context context) {
        return sp(context).getInt("EsStopLossDefaultStrategy", 1);
    }

    public static void setStopLossDefaultStrategy(Context context, int strategy) {
        sp(context).edit().putInt("EsStopLossDefaultStrategy", strategy).apply();
    }

    /** 1 order price, 2 counter price, 3 last price. */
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

    /** Seconds between two warnings of the same price warning. */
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

    /** The page of the margin monitoring centre. */
    public static String getMonitorCenterAddress(Context context) {
        return sp(context).getString("EsMonitorCenterAddress", "http://localhost:7705/monitor");
    }

    /**
     * Stores an order price type (from 0) under its key: "EsStopLoseAndBreakEvenPrice" or
     * "EsStopProfitPrice".
     */
    public static void setOrderPriceType(Context context, String key, int priceType) {
        sp(context).edit().putInt(key, priceType).apply();
    }

    /**
     * The default order quantity of an order type (2: stop loss / take profit).
     */
    public static int getDefaultQty(Context context, int type) {
        return sp(context).getInt("EsDefaultQty" + type, 1);
    }

    public static void setDefaultQty(Context context, int type, int qty) {
        sp(context).edit().putInt("EsDefaultQty" + type, qty).apply();
    }

    /**
     * How market-price orders are sent, for the common exchanges or for CFFEX: 1 as stop orders,
     * 2 at the limit-up/limit-down price.
     */
    public static int getMarketPriceOrder(Context context, boolean cffex) {
        return sp(context).getInt(cffex ? "EsMarketPriceOrderCffex" : "EsMarketPriceOrder", 1);
    }

    public static void setMarketPriceOrder(Context context, boolean cffex, int type) {
        sp(context).edit().putInt(cffex ? "EsMarketPriceOrderCffex" : "EsMarketPriceOrder", type).apply();
    }

    /**
     * Whether the user agreed to the fingerprint login notice.
     */
    public static boolean getFingerPrinterAgreed(Context context) {
        return sp(context).getBoolean("EsFingerPrinterAgreed", false);
    }

    public static void setFingerPrinterAgreed(Context context, boolean agreed) {
        sp(context).edit().putBoolean("EsFingerPrinterAgreed", agreed).apply();
    }

    /**
     * The sound switches; kind is "Disconnect", "Trade", "Message" or "PriceWarning".
     */
    public static boolean isRingtoneOn(Context context, String kind) {
        return sp(context).getBoolean("EsRingtone" + kind, true);
    }

    public static void setRingtoneOn(Context context, String kind, boolean on) {
        sp(context).edit().putBoolean("EsRingtone" + kind, on).apply();
    }

    /**
     * The price warnings' ringtone (a sound uri).
     */
    public static String getPriceWarningRingtone(Context context) {
        return sp(context).getString("EsPriceWarningRingtone", Settings.System.DEFAULT_NOTIFICATION_URI.toString());
    }

    public static void setPriceWarningRingtone(Context context, String uri) {
        sp(context).edit().putString("EsPriceWarningRingtone", uri).apply();
    }

    /**
     * Whether the update time of a manually loaded code table is kept on the device.
     */
    public static boolean isSaveCodeTable(Context context) {
        return sp(context).getBoolean("EsSaveCodeTable", true);
    }

    public static void setSaveCodeTable(Context context, boolean save) {
        sp(context).edit().putBoolean("EsSaveCodeTable", save).apply();
    }

    /**
     * The kept update time of the code table; empty when none is kept.
     */
    public static String getCodeTableUpdateTime(Context context) {
        return sp(context).getString("EsCodeTableUpdateTime", "");
    }

    public static void setCodeTableUpdateTime(Context context, String time) {
        sp(context).edit().putString("EsCodeTableUpdateTime", time).apply();
    }

    private static SharedPreferences loginSp(Context context) {
        return context.getSharedPreferences("EsLogin", Context.MODE_PRIVATE);
    }

    public static boolean getRememberAccount(Context context) {
        return loginSp(context).getBoolean("EsRememberAccount", true);
    }

    public static void setRememberAccount(Context context, boolean isRemember) {
        loginSp(context).edit().putBoolean("EsRememberAccount", isRemember).apply();
    }

    public static boolean getRememberPassword(Context context) {
        return loginSp(context).getBoolean("EsRememberPassword", false);
    }

    public static void setRememberPassword(Context context, boolean isRemember) {
        loginSp(context).edit().putBoolean("EsRememberPassword", isRemember).apply();
    }

    /** The last login: company, site, user number and password ("" where none is kept). */
    public static String[] getLastLogin(Context context) {
        return loginSp(context).getString("EsLastLogin", "\n\n\n").split("\n", -1);
    }

    /**
     * Keeps the last login, and puts a remembered account first among the stored ones.
     */
    public static void setLastLogin(Context context, String companyNo, String siteNo, String userNo, String password) {
        String last = companyNo + "\n" + siteNo + "\n" + userNo + "\n" + password;
        StringBuilder accounts = new StringBuilder(userNo.isEmpty() ? "" : last);
        for (String[] account : getLoginAccounts(context)) {
            if (!(account[0].equals(companyNo) && account[2].equals(userNo))) {
                accounts.append(accounts.length() == 0 ? "" : "\t").append(TextUtils.join("\n", account));
            }
        }
        loginSp(context).edit().putString("EsLastLogin", last).putString("EsLoginAccounts", accounts.toString()).apply();
    }

    /** The stored accounts that logged in here, newest first, each as {@link #getLastLogin}. */
    public static List<String[]> getLoginAccounts(Context context) {
        List<String[]> accounts = new ArrayList<>();
        for (String account : loginSp(context).getString("EsLoginAccounts", "").split("\t")) {
            if (!account.isEmpty()) {
                accounts.add(account.split("\n", -1));
            }
        }
        return accounts;
    }

    /** All trade and system settings, for the cloud backup. */
    public static Map<String, Object> getAllSettings(Context context) {
        return new HashMap<String, Object>(sp(context).getAll());
    }

    /** Puts back settings from a cloud backup. */
    public static void putAllSettings(Context context, Map<String, ?> settings) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (Map.Entry<String, ?> e : settings.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) {
                editor.putBoolean(e.getKey(), (Boolean) v);
            } else if (v instanceof Integer) {
                editor.putInt(e.getKey(), (Integer) v);
            } else if (v instanceof Long) {
                editor.putLong(e.getKey(), (Long) v);
            } else if (v instanceof Float) {
                editor.putFloat(e.getKey(), (Float) v);
            } else if (v instanceof String) {
                editor.putString(e.getKey(), (String) v);
            }
        }
        editor.apply();
    }

    /**
     * Whether a conditional order that opens a position offers stop-loss and take-profit orders.
     */
    public static boolean getStopLossOpen(Context context) {
        return sp(context).getBoolean("EsStopLossOpen", false);
    }

    public static void setStopLossOpen(Context context, boolean isOpen) {
        sp(context).edit().putBoolean("EsStopLossOpen", isOpen).apply();
    }
}
