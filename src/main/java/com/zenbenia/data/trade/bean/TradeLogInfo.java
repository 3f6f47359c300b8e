package com.zenbenia.data.trade.bean;

/**
 * One line of an account's trade log: when and what.
 */
public class TradeLogInfo {

    private final String mTime;
    private final String mContent;

    public TradeLogInfo(String time, String content) {
        mTime = time;
        mContent = content;
    }

    public String getTime() {
        return mTime;
    }

    public String getContent() {
        return mContent;
    }
}
