/*
 * Calls the quote tab makes into its presenter: registration tied to start and stop, the drawers,
 * subscriptions by row index, navigation, favourites and list refreshes.
 */
package com.zenbenia.ui.quote;

/**
 * The quote tab's presenter.
 */
public interface QuotePresenter {

    void register();

    void unRegister();

    void initView();

    void openLeftDrawer();

    void openRightDrawer();

    /**
     * The tab passes both ends of visible ranges, so bounds are inclusive. min > max means an
     * empty range.
     */
    void subscribeQuoteInList(int min, int max);

    void unSubscribeQuoteInList(int min, int max);

    int getIndexOfSwitchCommodity(String commodityName);

    void subscribeSingleShowingQuote(int position);

    void unSubscribeSingleShowingQuote(int position);

    void jumpToKLine(int position);

    void addFavorite(int position);

    void updateQuoteList();

    void updateQuoteItem(String contractNo);

    String getContractNoByIndex(int index);

    void updateBadgeViewUI();
}
