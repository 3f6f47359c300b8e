package com.zenbenia.data.api.event;

/**
 * A reply or push of the price-warning monitor.
 */
public class MonitorEvent extends EsServerEvent {

    // ---- issue 4: trade and system settings
    // ---- end of issue 4

    // ---- issue 5: quote, favourites, K line
    // ---- end of issue 5

    // ---- issue 6: search
    // ---- end of issue 6

    // ---- issue 7: options
    // ---- end of issue 7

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
    /** Answer to a price warning sent; content = contract number, data = the kept {@code StrategyOrder}. */
    public static final int ACTION_PRICE_WARNING_INSERT = 1400;
    /** The price warnings, waiting and triggered; data = {@code List<StrategyOrder>}. */
    public static final int ACTION_PRICE_WARNING_LIST = 1401;
    /** A price warning triggered; content = contract number, data = the warning. */
    public static final int ACTION_PRICE_WARNING_TRIGGERED = 1402;
    // ---- end of issue 14

    // ---- issue 15: trade tab, funds, notifications
    /** The server connected (issue 15). */
    public static final int ACTION_CONNECT = 1500;
    /** The server's connection broke. */
    public static final int ACTION_DISCONNECT = 1501;
    // ---- end of issue 15

    public MonitorEvent(int action, int srvErrorCode, String srvErrorText, String content, Object data) {
        super(action, srvErrorCode, srvErrorText, content, data);
    }
}
