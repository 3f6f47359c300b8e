package com.zenbenia.data.api.event;

/**
 * A reply or push of the price-warning monitor.
 */
public class MonitorEvent extends EsServerEvent {

    /** Answer to a price warning sent; content = contract number, data = the kept {@code StrategyOrder}. */
    public static final int ACTION_PRICE_WARNING_INSERT = 1400;
    /** The price warnings, waiting and triggered; data = {@code List<StrategyOrder>}. */
    public static final int ACTION_PRICE_WARNING_LIST = 1401;
    /** A price warning triggered; content = contract number, data = the warning. */
    public static final int ACTION_PRICE_WARNING_TRIGGERED = 1402;

    /** The server connected. */
    public static final int ACTION_CONNECT = 1500;
    /** The server's connection broke. */
    public static final int ACTION_DISCONNECT = 1501;

    public MonitorEvent(int action, int srvErrorCode, String srvErrorText, String content, Object data) {
        super(action, srvErrorCode, srvErrorText, content, data);
    }
}
