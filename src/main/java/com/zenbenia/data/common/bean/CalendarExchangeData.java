package com.zenbenia.data.common.bean;

/**
 * One trade-calendar entry: the contract it concerns, its type (1 green, 2 yellow, 3-5 red) and
 * its text.
 */
public class CalendarExchangeData {

    private final String mContractNo;
    private final int mType;
    private final String mContent;

    public CalendarExchangeData(String contractNo, int type, String content) {
        mContractNo = contractNo;
        mType = type;
        mContent = content;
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
}
