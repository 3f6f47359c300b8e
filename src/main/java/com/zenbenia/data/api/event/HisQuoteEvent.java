package com.zenbenia.data.api.event;

/**
 * A reply or push of the history-quote server.
 */
public class HisQuoteEvent extends EsServerEvent {

    /** A contract's history bars; content = contract number, data = {@code List<double[]>}. */
    public static final int ACTION_HIS_QUOTE = 1;

    /** The server connected. */
    public static final int ACTION_CONNECT = 1500;
    /** The server's connection broke. */
    public static final int ACTION_DISCONNECT = 1501;

    public HisQuoteEvent(int action, int srvErrorCode, String srvErrorText, String content, Object data) {
        super(action, srvErrorCode, srvErrorText, content, data);
    }
}
