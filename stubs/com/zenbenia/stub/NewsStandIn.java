package com.zenbenia.stub;

import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.common.bean.CalendarExchangeData;
import com.zenbenia.data.common.bean.F10Content;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the information (news) server (part of {@link EsStandInServer}).
 */
public final class NewsStandIn {

    private final EsStandInServer mServer;
    private final JSONObject mData;

    NewsStandIn(EsStandInServer server, JSONObject data) {
        mServer = server;
        mData = data;
    }

    /**
     * Sends a commodity's F10 text as {@link NewsEvent#ACTION_F10}; an unknown commodity is
     * refused with code 0 and no data.
     */
    public void queryF10(final String commodityNo) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                String text = mData.optJSONObject("f10").optString(commodityNo, null);
                mServer.deliver(text == null
                        ? new NewsEvent(NewsEvent.ACTION_F10, 0, "no F10 data", commodityNo, null)
                        : new NewsEvent(NewsEvent.ACTION_F10, 1, "", commodityNo, new F10Content(commodityNo, text)));
            }
        });
    }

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
    /** The crash logs uploaded: title and text. */
    private final List<String[]> mUploaded = new ArrayList<>();

    /**
     * Answers {@link NewsEvent#ACTION_VERSION}: any version but the newest is lower.
     */
    public void checkVersion(final String version) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                String newest = mData.optString("version");
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_VERSION, 1, "", newest, !newest.equals(version)));
            }
        });
    }

    /**
     * Keeps an uploaded crash log ({@link NewsEvent#ACTION_UPLOAD_CRASH}); an empty one is refused.
     */
    public void uploadCrash(final String title, final String text) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                if (text.trim().isEmpty()) {
                    mServer.deliver(new NewsEvent(NewsEvent.ACTION_UPLOAD_CRASH, 0, "日志为空", title, null));
                } else {
                    mUploaded.add(new String[]{title, text});
                    mServer.deliver(new NewsEvent(NewsEvent.ACTION_UPLOAD_CRASH, 1, "", title, null));
                }
            }
        });
    }
    // ---- end of issue 10

    // ---- issue 11: trade calendar
    /**
     * Sends a day's (yyyyMMdd) trade-calendar entries as {@link NewsEvent#ACTION_TRADE_CALENDAR}.
     */
    public void queryTradeCalendar(final String date) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<CalendarExchangeData> list = new ArrayList<>();
                JSONArray rows = mData.optJSONArray("calendar");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject r = rows.optJSONObject(i);
                    if (r.optString("date").equals(date)) {
                        list.add(new CalendarExchangeData(r.optString("contractNo"), r.optInt("type"),
                                r.optString("content"), r.optString("section")));
                    }
                }
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_TRADE_CALENDAR, 1, "", date, list));
            }
        });
    }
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
