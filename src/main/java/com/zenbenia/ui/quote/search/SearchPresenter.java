/*
 * Declares what the search screen's presenter offers: a register and unRegister pair, reading a
 * source string from an Intent, updating the results for a key, and two actions on a chosen
 * contract, given either by number or as a Contract.
 */
package com.zenbenia.ui.quote.search;

import android.content.Context;
import android.content.Intent;

import com.zenbenia.data.common.bean.Contract;

/**
 * The search screen's presenter.
 */
public interface SearchPresenter {

    void register();

    void unRegister();

    String getSearchSourceInfo(Intent intent);

    void updateRecyclerviewData(String key);

    void selectOptionFromSearch(String contractNo, String eventSource);

    void jumpToKlineFromSearch(Context context, Contract contract, String sourceInfo);
}
