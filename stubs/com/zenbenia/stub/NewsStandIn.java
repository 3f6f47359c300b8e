package com.zenbenia.stub;

import com.zenbenia.data.api.event.NewsEvent;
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
    private static final int RANK_TOP = 20;

    /**
     * Sends the ranking choices under a parent as {@link NewsEvent#ACTION_CHAMPION_CHOICES}
     * (content = the parent): "" gives the exchanges with rankings, an exchange its commodities,
     * a commodity its contracts, a contract its dates (latest first).
     */
    public void queryChampionChoices(final String parent) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<String> list = new ArrayList<>();
                JSONArray ranking = mData.optJSONArray("ranking");
                boolean dates = false;
                for (int i = 0; i < ranking.length(); i++) {
                    String contract = ranking.optJSONObject(i).optString("contract");
                    String exchange = contract.substring(0, contract.indexOf('|'));
                    String commodity = contract.substring(0, contract.lastIndexOf('|'));
                    String child = null;
                    if (parent.isEmpty()) {
                        child = exchange;
                    } else if (parent.equals(exchange)) {
                        child = commodity;
                    } else if (parent.equals(commodity)) {
                        child = contract;
                    } else if (parent.equals(contract)) {
                        child = ranking.optJSONObject(i).optString("date");
                        dates = true;
                    }
                    if (child != null && !list.contains(child)) {
                        list.add(child);
                    }
                }
                if (dates) {
                    Collections.sort(list, Collections.<String>reverseOrder());
                }
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_CHAMPION_CHOICES, 1, "", parent, list));
            }
        });
    }

    /**
     * Sends the top members of a contract on a date by a figure (0 long, 1 short, 2 net long, 3 net
     * short), largest first, with their total last, as {@link NewsEvent#ACTION_CHAMPION_RANK}
     * (content = key); no ranking for them is refused with code 0.
     */
    public void queryChampionRank(final String contractNo, final String date, final int kind, final String key) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<ChampionPosition> list = new ArrayList<>();
                boolean found = false;
                JSONArray ranking = mData.optJSONArray("ranking");
                for (int i = 0; i < ranking.length(); i++) {
                    JSONObject rank = ranking.optJSONObject(i);
                    if (rank.optString("contract").equals(contractNo) && rank.optString("date").equals(date)) {
                        found = true;
                        JSONArray members = rank.optJSONArray("members");
                        for (int j = 0; j < members.length(); j++) {
                            ChampionPosition row = figure(members.optJSONArray(j).optString(0), members.optJSONArray(j), kind);
                            if (kind < 2 || row.getQty() > 0) {
                                list.add(row);
                            }
                        }
                    }
                }
                Collections.sort(list, new Comparator<ChampionPosition>() {
                    @Override
                    public int compare(ChampionPosition a, ChampionPosition b) {
                        return Long.compare(b.getQty(), a.getQty());
                    }
                });
                list = new ArrayList<>(list.subList(0, Math.min(RANK_TOP, list.size())));
                long qty = 0;
                long chg = 0;
                for (ChampionPosition row : list) {
                    qty += row.getQty();
                    chg += row.getChg();
                }
                list.add(new ChampionPosition("合计", qty, chg));
                mServer.deliver(found ? new NewsEvent(NewsEvent.ACTION_CHAMPION_RANK, 1, "", key, list)
                        : new NewsEvent(NewsEvent.ACTION_CHAMPION_RANK, 0, "no ranking", key, null));
            }
        });
    }

    /**
     * Sends one member's figure (as in the ranking) wherever the contract or the date is the given
     * key, each row labelled by the other (date or contract), as
     * {@link NewsEvent#ACTION_CHAMPION_MEMBER} (content = tag).
     */
    public void queryChampionMember(final String member, final String key, final int kind, final String tag) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<ChampionPosition> list = new ArrayList<>();
                JSONArray ranking = mData.optJSONArray("ranking");
                for (int i = ranking.length() - 1; i >= 0; i--) {
                    JSONObject rank = ranking.optJSONObject(i);
                    boolean byContract = rank.optString("contract").equals(key);
                    if (!byContract && !rank.optString("date").equals(key)) {
                        continue;
                    }
                    JSONArray members = rank.optJSONArray("members");
                    for (int j = 0; j < members.length(); j++) {
                        if (members.optJSONArray(j).optString(0).equals(member)) {
                            list.add(figure(rank.optString(byContract ? "date" : "contract"), members.optJSONArray(j), kind));
                        }
                    }
                }
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_CHAMPION_MEMBER, 1, "", tag, list));
            }
        });
    }

    /**
     * A member's row [name, long, long change, short, short change] as the figure of a kind.
     */
    private static ChampionPosition figure(String label, JSONArray m, int kind) {
        long sign = kind == 3 ? -1 : 1;
        if (kind == 1) {
            return new ChampionPosition(label, m.optLong(3), m.optLong(4));
        } else if (kind == 0) {
            return new ChampionPosition(label, m.optLong(1), m.optLong(2));
        }
        return new ChampionPosition(label, sign * (m.optLong(1) - m.optLong(3)), sign * (m.optLong(2) - m.optLong(4)));
    }
    // ---- end of issue 12

    // ---- issue 13: news
    /**
     * Sends a page of news, newest first, as {@link NewsEvent#ACTION_NEWS} (content = key): of a
     * column (all for a negative one), holding the search text in title or text (any for empty),
     * of a date "yyyy-MM-dd" (any for empty).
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
                    if ((column < 0 || item.optInt("column") == column)
                            && (item.optString("title").contains(search) || item.optString("text").contains(search))
                            && item.optString("time").startsWith(date)) {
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
    // ---- end of issue 13

    // ---- issue 14: strategy orders, price warnings
    // ---- end of issue 14

    // ---- issue 15: trade tab, funds, notifications
    // ---- end of issue 15
}
