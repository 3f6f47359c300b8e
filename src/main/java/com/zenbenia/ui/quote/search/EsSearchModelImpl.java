package com.zenbenia.ui.quote.search;

/**
 * SKELETON: to be completed.
 */
public class EsSearchModelImpl implements EsSearchModel {

    @Override
    public void getMatchContractData(String key) {
    }
}
