/*
 * Pairs a commodity number with its F10 text; both are set once by the constructor and only read
 * afterwards.
 */
package com.zenbenia.data.common.bean;

/**
 * The F10 (basic data) text of a commodity.
 */
public class F10Content {

    private final String mCommodityNo;
    private final String mContent;

    public F10Content(String commodityNo, String content) {
        mCommodityNo = commodityNo;
        mContent = content;
    }

    public String getCommodityNo() {
        return mCommodityNo;
    }

    public String getContent() {
        return mContent;
    }
}
