/*
 * Holds one code-table commodity, unchanged after construction. EsDataApi keys its commodity map
 * by the commodity number and picks a plate's contracts by matching the exchange number.
 */
package com.zenbenia.data.common.bean;

/**
 * A traded commodity of the code table, e.g. "ZCE|F|SR" (exchange|type|product).
 */
public class Commodity {

    private final String mCommodityNo;
    private final String mCommodityName;
    private final String mExchangeNo;
    private final double mTickSize;
    /**
     * Null marks a plain futures commodity, and any non-null value makes isOption true. EsDataApi
     * uses that test to keep options out of plate lists and to list option commodities.
     */
    private final String mTargetCommodityNo;

    /**
     * @param targetCommodityNo the underlying commodity of an option commodity, else null
     */
    public Commodity(String commodityNo, String commodityName, String exchangeNo, double tickSize, String targetCommodityNo) {
        mCommodityNo = commodityNo;
        mCommodityName = commodityName;
        mExchangeNo = exchangeNo;
        mTickSize = tickSize;
        mTargetCommodityNo = targetCommodityNo;
    }

    public String getCommodityNo() {
        return mCommodityNo;
    }

    public String getCommodityName() {
        return mCommodityName;
    }

    public String getExchangeNo() {
        return mExchangeNo;
    }

    public double getTickSize() {
        return mTickSize;
    }

    public String getTargetCommodityNo() {
        return mTargetCommodityNo;
    }

    public boolean isOption() {
        return mTargetCommodityNo != null;
    }
}
