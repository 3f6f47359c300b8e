package com.zenbenia.ui.util;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.common.bean.Contract;

import java.util.List;

/**
 * Quote subscriptions of a list's shown rows.
 */
public final class EsQuoteUtil {

    private EsQuoteUtil() {
    }

    /**
     * Subscribes the rows min..max (both shown) that the list holds.
     */
    public static void subShowContract(int min, int max, List<Contract> list) {
        for (int i = Math.max(min, 0); i <= max && i < list.size(); i++) {
            EsDataApi.subQuote(list.get(i).getContractNo());
        }
    }

    public static void unSubShowContract(int min, int max, List<Contract> list) {
        for (int i = Math.max(min, 0); i <= max && i < list.size(); i++) {
            EsDataApi.unSubQuote(list.get(i).getContractNo());
        }
    }
}
