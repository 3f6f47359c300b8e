package com.zenbenia.data.api.event;

/**
 * A reply or push of the quote server.
 */
public class QuoteEvent extends EsServerEvent {

    /** The code table has (re)loaded; content = update time. */
    public static final int ACTION_CODE_TABLE = 1;
    /** A contract's quote; content = contract number, data = the updated {@code Contract}. */
    public static final int ACTION_QUOTE = 2;

    /** The server connected. */
    public static final int ACTION_CONNECT = 1500;
    /** The server's connection broke. */
    public static final int ACTION_DISCONNECT = 1501;

    public QuoteEvent(int action, int srvErrorCode, String srvErrorText, String content, Object data) {
        super(action, srvErrorCode, srvErrorText, content, data);
    }
}
