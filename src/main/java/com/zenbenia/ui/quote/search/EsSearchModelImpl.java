package com.zenbenia.ui.quote.search;

import com.zenbenia.data.api.EsDataApi;

/**
 * Asks the quote server for matching contracts.
 */
public class EsSearchModelImpl implements EsSearchModel {

    @Override
    public void getMatchContractData(String key) {
        EsDataApi.matchContract(key);
    }
}
