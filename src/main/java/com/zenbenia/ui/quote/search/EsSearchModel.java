package com.zenbenia.ui.quote.search;

/**
 * SKELETON: to be completed.
 */
public interface EsSearchModel {

    void getMatchContractData(String key);
}
