package com.zenbenia.data.trade.bean;

/**
 * An account's money: equity, the margin its positions hold, and what is left available.
 */
public class TradeMoney {

    private final double mEquity;
    private final double mMargin;

    public TradeMoney(double equity, double margin) {
        mEquity = equity;
        mMargin = margin;
    }

    public double getEquity() {
        return mEquity;
    }

    public double getMargin() {
        return mMargin;
    }

    public double getAvailable() {
        return mEquity - mMargin;
    }
}
