package com.zenbenia.data.common.bean;

/**
 * One trade-calendar entry: the contract it concerns, its type (1 green, 2 yellow, 3-5 red), its
 * text and its section ("online" listing, "offline" delisting, else tips).
 */
public class CalendarExchangeData {

    private final String mContractNo;
    private final int mType;
    private final String mContent;
    private final String mSection;

    public CalendarExchangeData(String contractNo, int type, String content, String section) {
        mContractNo = contractNo;
        mType = type;
        mContent = content;
        mSection = section;
    }

    public String getContractNo() {
        return mContractNo;
    }

    public int getType() {
        return mType;
    }

    public String getContent() {
        return mContent;
    }

    public String getSection() {
        return mSection;
    }
}
