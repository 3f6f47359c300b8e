package com.zenbenia.ui.quote.champion;

/**
 * SKELETON: to be completed.
 */
public class ChampionPosition {

    public String getMember() {
        return null;
    }

    public long getQty() {
        return 0;
    }

    public long getChg() {
        return 0;
    }
}
