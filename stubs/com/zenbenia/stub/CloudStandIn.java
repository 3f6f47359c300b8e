package com.zenbenia.stub;

import com.zenbenia.data.api.event.NewsEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud (backup) server (part of {@link EsStandInServer}).
 */
public final class CloudStandIn {

    private final EsStandInServer mServer;
    private final JSONObject mData;

    CloudStandIn(EsStandInServer server, JSONObject data) {
        mServer = server;
        mData = data;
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

    /** Each cloud account's backups by kind (1 favourites, 2 settings), and their times. */
    private final Map<String, Object> mBackups = new HashMap<>();
    private final Map<String, Long> mBackupTimes = new HashMap<>();

    /**
     * Keeps the account's backup of a kind: {@link NewsEvent#ACTION_CLOUD_UPLOAD}.
     */
    public void upload(final String account, final int kind, final Object data) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                mBackups.put(account + "/" + kind, data);
                mBackupTimes.put(account + "/" + kind, System.currentTimeMillis());
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_CLOUD_UPLOAD, 1, "", String.valueOf(kind), null));
            }
        });
    }

    /**
     * The account's backup of a kind; kind 3 is the favourites its PC client keeps (from the
     * data): {@link NewsEvent#ACTION_CLOUD_DOWNLOAD}, refused when there is none.
     */
    public void download(final String account, final int kind) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                Object data = kind == 3 ? pcFavorites(account) : mBackups.get(account + "/" + kind);
                mServer.deliver(data == null
                        ? new NewsEvent(NewsEvent.ACTION_CLOUD_DOWNLOAD, -1, "云端没有备份", String.valueOf(kind), null)
                        : new NewsEvent(NewsEvent.ACTION_CLOUD_DOWNLOAD, 1, "", String.valueOf(kind), data));
            }
        });
    }

    private List<String> pcFavorites(String account) {
        JSONArray all = mData.optJSONArray("pcFavorites");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (o.optString("account").equals(account)) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < o.optJSONArray("contracts").length(); j++) {
                    list.add(o.optJSONArray("contracts").optString(j));
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Drops the account's backups: {@link NewsEvent#ACTION_CLOUD_CLEAR}.
     */
    public void clear(final String account) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                for (int kind = 1; kind <= 2; kind++) {
                    mBackups.remove(account + "/" + kind);
                    mBackupTimes.remove(account + "/" + kind);
                }
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_CLOUD_CLEAR, 1, "", null, null));
            }
        });
    }

    /**
     * When the account's favourites and settings were backed up: {@link NewsEvent#ACTION_CLOUD_INFO}.
     */
    public void queryInfo(final String account) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                long[] times = new long[2];
                for (int kind = 1; kind <= 2; kind++) {
                    Long time = mBackupTimes.get(account + "/" + kind);
                    times[kind - 1] = time == null ? 0 : time;
                }
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_CLOUD_INFO, 1, "", null, times));
            }
        });
    }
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
    // ---- end of issue 15
}
