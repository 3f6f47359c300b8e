package com.zenbenia.data.api.event;

/**
 * A reply or push of the information (news) server.
 */
public class NewsEvent extends EsServerEvent {

    /** F10 text of a commodity; data = {@code F10Content}. */
    public static final int ACTION_F10 = 124;
    /** Contracts matching a key; text = the key, data = {@code List<String>} contract numbers. */
    public static final int ACTION_MATCH_CONTRACT = 256;

    /** Cloud backup answers; content = the kind (EsDataApi.CLOUD_...), data = a download's backup. */
    public static final int ACTION_CLOUD_UPLOAD = 800;
    public static final int ACTION_CLOUD_DOWNLOAD = 801;
    public static final int ACTION_CLOUD_CLEAR = 802;
    /** data = {@code long[]} when the favourites and the settings were backed up. */
    public static final int ACTION_CLOUD_INFO = 803;

    /** Version check; content = the newest version, data = Boolean, true if this app's is lower. */
    public static final int ACTION_VERSION = 1000;
    /** Crash log upload answer; content = the log's title. */
    public static final int ACTION_UPLOAD_CRASH = 1001;

    /** A day's trade-calendar entries; content = the day (yyyyMMdd), data = {@code List<CalendarExchangeData>}. */
    public static final int ACTION_TRADE_CALENDAR = 1100;

    /** The rankings there are; data = {@code List<String[]>} of exchange, commodity, contract, date. */
    public static final int ACTION_CHAMPION_CHOICES = 1200;
    /** A ranking (total last) or a member's rows; content = key, data = {@code List<ChampionPosition>}. */
    public static final int ACTION_CHAMPION_RANK = 1201;
    public static final int ACTION_CHAMPION_MEMBER = 1202;

    /** A page of news; content = key, data = {@code List<NewsItem>}. */
    public static final int ACTION_NEWS = 1300;

    public NewsEvent(int action, int srvErrorCode, String srvErrorText, String content, Object data) {
        super(action, srvErrorCode, srvErrorText, content, data);
    }
}
