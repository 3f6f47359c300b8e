/*
 * Keeps uploaded backups in memory by "account/kind" with their upload time, and answers each
 * request later on the server thread as a NewsEvent. For kind 3 a download uses the account's
 * comma-split pcFavorites contracts over any stored backup. Clear drops kinds 1 and 2 only.
 */
package com.zenbenia.stub;

import com.zenbenia.data.api.event.NewsEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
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

    /** Backups by "account/kind" (1 favourites, 2 settings): the data and when it came. */
    private final Map<String, Object[]> mBackups = new HashMap<>();

    private void reply(int action, int code, String text, int kind, Object data) {
        mServer.deliver(new NewsEvent(action, code, text, String.valueOf(kind), data));
    }

    public void upload(final String account, final int kind, final Object data) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                mBackups.put(account + "/" + kind, new Object[]{data, System.currentTimeMillis()});
                reply(NewsEvent.ACTION_CLOUD_UPLOAD, 1, "", kind, null);
            }
        });
    }

    /** A backup of the account; kind 3 is the favourites its PC client keeps (from the data). */
    public void download(final String account, final int kind) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                Object[] backup = mBackups.get(account + "/" + kind);
                Object data = backup == null ? null : backup[0];
                JSONArray pc = mData.optJSONArray("pcFavorites");
                for (int i = 0; kind == 3 && i < pc.length(); i++) {
                    if (pc.optJSONObject(i).optString("account").equals(account)) {
                        data = Arrays.asList(pc.optJSONObject(i).optString("contracts").split(","));
                    }
                }
                reply(NewsEvent.ACTION_CLOUD_DOWNLOAD, data == null ? -1 : 1, data == null ? "云端没有备份" : "", kind, data);
            }
        });
    }

    public void clear(final String account) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                mBackups.remove(account + "/1");
                mBackups.remove(account + "/2");
                reply(NewsEvent.ACTION_CLOUD_CLEAR, 1, "", 0, null);
            }
        });
    }

    /** When the account's favourites and settings were backed up (0 for never). */
    public void queryInfo(final String account) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                long[] times = new long[2];
                for (int kind = 1; kind <= 2; kind++) {
                    Object[] backup = mBackups.get(account + "/" + kind);
                    times[kind - 1] = backup == null ? 0 : (Long) backup[1];
                }
                reply(NewsEvent.ACTION_CLOUD_INFO, 1, "", 0, times);
            }
        });
    }
}
