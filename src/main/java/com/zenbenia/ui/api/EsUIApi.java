package com.zenbenia.ui.api;

import android.content.Intent;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.ui.quote.kline.KLineActivity;

/**
 * Opens the app's screens from anywhere, without a screen at hand.
 */
public final class EsUIApi {

    /** Intent extras of the K line: the list it is opened from (0 = quote list) and the row. */
    public static final String KEY_KLINE_SOURCE = "Source";
    public static final String KEY_KLINE_POSITION = "Position";
    public static final String KEY_KLINE_CONTRACT_NO = "ContractNo";

    private EsUIApi() {
    }

    /**
     * Opens the K line of a list's row (source 0: the quote list).
     */
    public static void startEsKLineActivity(int source, int position) {
        EsDataApi.getContext().startActivity(new Intent(EsDataApi.getContext(), KLineActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(KEY_KLINE_SOURCE, source)
                .putExtra(KEY_KLINE_POSITION, position));
    }

    /**
     * Opens the K line of a contract.
     */
    public static void startEsKLineActivity(String contractNo) {
        EsDataApi.getContext().startActivity(new Intent(EsDataApi.getContext(), KLineActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(KEY_KLINE_CONTRACT_NO, contractNo));
    }
}
