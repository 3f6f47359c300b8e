package com.zenbenia.ui.quote.champion;

/**
 * A row of a position ranking: the member (or a date/contract label), its position and the change.
 */
public class ChampionPosition {

    private final String mMember;
    private final long mQty;
    private final long mChg;

    public ChampionPosition(String member, long qty, long chg) {
        mMember = member;
        mQty = qty;
        mChg = chg;
    }

    public String getMember() {
        return mMember;
    }

    public long getQty() {
        return mQty;
    }

    public long getChg() {
        return mChg;
    }
}
