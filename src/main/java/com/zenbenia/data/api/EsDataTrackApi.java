package com.zenbenia.data.api;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records what the user does, for the user's own history.
 */
public final class EsDataTrackApi {

    private static final String SP_NAME = "EsDataTrack";
    private static final String KEY_SEARCH = "SearchContract";

    private EsDataTrackApi() {
    }

    /**
     * Records a contract chosen from a search with the text that found it.
     */
    public static void addUserSearchContract(String contractNo, String searchKey) {
        SharedPreferences sp = EsDataApi.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        try {
            JSONArray records = new JSONArray(sp.getString(KEY_SEARCH, "[]"));
            records.put(new JSONObject().put("contractNo", contractNo).put("key", searchKey)
                    .put("time", System.currentTimeMillis()));
            sp.edit().putString(KEY_SEARCH, records.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
