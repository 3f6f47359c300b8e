package com.zenbenia.data.api.event;

/**
 * A reply or push of the trade server.
 */
public class TradeEvent extends EsServerEvent {

    /** Login answer; content = user number, data = the account's name on success. */
    public static final int ACTION_LOGIN = 1;
    /** The account's money; content = user number, data = the money figures. */
    public static final int ACTION_MONEY = 2;
    /** An order of the account filled; content = contract number, data = what filled. */
    public static final int ACTION_FILL = 3;

    /** The broker companies; data = {@code List<TradeCompany>}. */
    public static final int ACTION_COMPANY_LIST = 800;
    /** Password change answer; content = user number. */
    public static final int ACTION_MODIFY_PASSWORD = 801;

    /** content = user number (a bill: its day), data = JSONArray of {no, name}. */
    public static final int ACTION_BANK_LIST = 900;
    /** data = {bankNo, balance, available (futures money that may go out)}. */
    public static final int ACTION_BANK_BALANCE = 901;
    /** A transfer's result; data = the balances after it. */
    public static final int ACTION_BANK_TRANSFER = 902;
    /** data = JSONArray of {time, bank, toBank, amount, status}, newest first. */
    public static final int ACTION_TRANSFER_RECORDS = 903;
    /** data = {begin, end, profit, fee, win, lose, equities, profits, commodities}. */
    public static final int ACTION_BENEFIT = 904;
    /** data = the bill's text. */
    public static final int ACTION_BILL = 905;

    /** Answer to a strategy order sent; content = contract number, data = the kept {@code StrategyOrder}. */
    public static final int ACTION_STRATEGY_INSERT = 1400;
    /** An account's strategy orders, waiting and triggered; content = user number, data = {@code List<StrategyOrder>}. */
    public static final int ACTION_STRATEGY_LIST = 1401;
    // A strategy order that triggers fills as ACTION_FILL, its StrategyOrder as data.

    /** The server connected. */
    public static final int ACTION_CONNECT = 1500;
    /** The server's connection broke. */
    public static final int ACTION_DISCONNECT = 1501;

    public TradeEvent(int action, int srvErrorCode, String srvErrorText, String content, Object data) {
        super(action, srvErrorCode, srvErrorText, content, data);
    }
}
