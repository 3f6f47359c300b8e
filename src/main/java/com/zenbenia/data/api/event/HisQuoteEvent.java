package com.zenbenia.data.api.event;

/**
 * A reply or push of the history-quote server.
 */
public class HisQuoteEvent extends EsServerEvent {

    /** A contract's history bars; content = contract number, data = {@code List<double[]>}. */
    public static final int ACTION_HIS_QUOTE = 1;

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
    // ---- end of issue 14

    // ---- issue 15: trade tab, funds, notifications
    /** The server connected (issue 15). */
    public static final int ACTION_CONNECT = 1500;
    /** The server's connection broke. */
    public static final int ACTION_DISCONNECT = 1501;
    // ---- end of issue 15

    public HisQuoteEvent(int action, int srvErrorCode, String srvErrorText, String content, Object data) {
        super(action, srvErrorCode, srvErrorText, content, data);
    }
}
