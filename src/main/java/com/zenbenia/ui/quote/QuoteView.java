/*
 * Calls the presenter makes back into the quote tab: a context, the title, replacement quote and
 * commodity lists, a scroll reset, one row's redraw, a charge notice and badge visibility.
 */
package com.zenbenia.ui.quote;

import android.content.Context;

import com.zenbenia.data.common.bean.Contract;

import java.util.ArrayList;
import java.util.List;

/**
 * The quote tab as its presenter sees it.
 */
public interface QuoteView {

    Context getFragmentContext();

    void updateToolbarTitle(String title);

    void configQuoteRecyclerView(ArrayList<Contract> contracts);

    void configCommodityChooseRecyclerView(List<String> commodityNames);

    void scrollToUpdateListUI();

    void noticeChargeExchange();

    void refreshQuoteItemUI(int index);

    void updateBadgeViewUI(int badgeViewVisibility, int textViewVisibility);
}
