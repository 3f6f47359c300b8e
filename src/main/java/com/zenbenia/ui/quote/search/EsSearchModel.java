package com.zenbenia.ui.quote.search;

/**
 * Where the search screen's matches come from.
 */
public interface EsSearchModel {

    /**
     * Asks for the contracts matching a key; the reply arrives as NewsEvent 256 with the key as its text.
     */
    void getMatchContractData(String key);
}
