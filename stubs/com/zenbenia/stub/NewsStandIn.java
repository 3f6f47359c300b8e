/*
 * Answers information requests from its JSON section on the server thread, one NewsEvent per
 * request with code 1, or 0 where F10 text, a non-blank crash log or a matching ranking is
 * missing. A version counts as lower whenever it differs from the data's "version" string, even if
 * it is newer. A ranking row holds a member's name, long, long change, short and short change, and
 * the arrays a and b mix these into the chosen figure: long 500 and short 300 give 200 for kind 2,
 * and -200 for kind 3, which a ranking then drops. News is filtered by column, date prefix and
 * text, then paged from page*size, so page 0 with size 20 takes items 0 to 19.
 */
package com.zenbenia.stub;

import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.common.bean.CalendarExchangeData;
import com.zenbenia.data.common.bean.F10Content;
import com.zenbenia.data.common.bean.NewsItem;
import com.zenbenia.ui.quote.champion.ChampionPosition;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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

    /**
     * Sends the rankings there are, each as exchange, commodity, contract and date.
     */
    public void queryChampionChoices() {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<String[]> list = new ArrayList<>();
                JSONArray ranking = mData.optJSONArray("ranking");
                for (int i = 0; i < ranking.length(); i++) {
                    String c = ranking.optJSONObject(i).optString("contract");
                    list.add(new String[]{c.substring(0, c.indexOf('|')), c.substring(0, c.lastIndexOf('|')), c,
                            ranking.optJSONObject(i).optString("date")});
                }
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_CHAMPION_CHOICES, 1, "", "", list));
            }
        });
    }

    /**
     * Sends the top 20 members by a figure (0 long, 1 short, 2 net long, 3 net short) of a contract
     * on a date, their total last (refused if none); or a member's figure on each date of the
     * contract or in each contract of the date (the other null).
     */
    public void queryChampion(final String contract, final String date, final String member, final int kind,
                              final String key) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                int[] a = {1, 0, 1, -1};
                int[] b = {0, 1, -1, 1};
                List<ChampionPosition> list = new ArrayList<>();
                boolean found = false;
                JSONArray ranking = mData.optJSONArray("ranking");
                for (int i = ranking.length() - 1; i >= 0; i--) {
                    JSONObject rank = ranking.optJSONObject(i);
                    if ((contract != null && !contract.equals(rank.optString("contract")))
                            || (date != null && !date.equals(rank.optString("date")))) {
                        continue;
                    }
                    found = true;
                    JSONArray members = rank.optJSONArray("members");
                    for (int j = 0; j < members.length(); j++) {
                        JSONArray m = members.optJSONArray(j);
                        long qty = a[kind] * m.optLong(1) + b[kind] * m.optLong(3);
                        long chg = a[kind] * m.optLong(2) + b[kind] * m.optLong(4);
                        if (member == null ? kind < 2 || qty > 0 : member.equals(m.optString(0))) {
                            list.add(new ChampionPosition(member == null ? m.optString(0)
                                    : rank.optString(contract == null ? "contract" : "date"), qty, chg));
                        }
                    }
                }
                if (member == null) {
                    Collections.sort(list, new Comparator<ChampionPosition>() {
                        @Override
                        public int compare(ChampionPosition x, ChampionPosition y) {
                            return Long.compare(y.getQty(), x.getQty());
                        }
                    });
                    list = list.subList(0, Math.min(20, list.size()));
                    long qty = 0;
                    long chg = 0;
                    for (ChampionPosition row : list) {
                        qty += row.getQty();
                        chg += row.getChg();
                    }
                    list.add(new ChampionPosition("合计", qty, chg));
                }
                mServer.deliver(new NewsEvent(member == null ? NewsEvent.ACTION_CHAMPION_RANK
                        : NewsEvent.ACTION_CHAMPION_MEMBER, found ? 1 : 0, "", key, found ? list : null));
            }
        });
    }

    /**
     * Sends a page of news, newest first: of a column (any if negative), holding the search text,
     * of a date "yyyy-MM-dd".
     */
    public void queryNews(final int column, final String search, final String date, final int page,
                          final int size, final String key) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<NewsItem> list = new ArrayList<>();
                JSONArray news = mData.optJSONArray("news");
                for (int i = 0; i < news.length(); i++) {
                    JSONObject item = news.optJSONObject(i);
                    if ((column < 0 || item.optInt("column") == column) && item.optString("time").startsWith(date)
                            && (item.optString("title") + item.optString("text")).contains(search)) {
                        list.add(new NewsItem(item.optString("time"), item.optString("title"),
                                item.optString("text"), item.optString("pic", null)));
                    }
                }
                int from = Math.min(page * size, list.size());
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_NEWS, 1, "", key,
                        new ArrayList<>(list.subList(from, Math.min(from + size, list.size())))));
            }
        });
    }
}
