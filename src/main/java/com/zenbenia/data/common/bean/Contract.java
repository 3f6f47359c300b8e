/*
 * Holds one contract's fixed identity, its optional option terms and its latest quote. The number,
 * name and commodity are final and set by the constructor; the option terms stay null or 0 until
 * setOption is called. The ten quote fields are written together by updateQuote or setQuote, and
 * each quote getter takes the same lock. So getChange and getChangePercent each compute from one
 * consistent set of prices.
 */
package com.zenbenia.data.common.bean;

/**
 * A contract of the code table with its latest quote, e.g. "ZCE|F|SR|2505". An option contract
 * also names its underlying contract, strike price and "C" (call) or "P" (put).
 */
public class Contract {

    /**
     * Identity fields are final and read without the lock.
     */
    private final String mContractNo;
    private final String mContractName;
    private final Commodity mCommodity;
    /**
     * Left null or 0 for a non-option contract; setOption and these getters are not synchronized.
     */
    private String mTargetContractNo;
    private double mStrikePrice;
    private String mCallPut;

    /**
     * Quote fields are touched only inside synchronized methods, which all use this contract's
     * monitor.
     */
    private double mPreSettlePrice;
    private double mOpenPrice;
    private double mHighPrice;
    private double mLowPrice;
    private double mLastPrice;
    private double mBidPrice;
    private double mAskPrice;
    private long mVolume;
    private long mPosition;
    private double mTurnover;

    public Contract(String contractNo, String contractName, Commodity commodity) {
        mContractNo = contractNo;
        mContractName = contractName;
        mCommodity = commodity;
    }

    public void setOption(String targetContractNo, double strikePrice, String callPut) {
        mTargetContractNo = targetContractNo;
        mStrikePrice = strikePrice;
        mCallPut = callPut;
    }

    /**
     * Copies the quote fields of another copy of this contract (a server snapshot).
     */
    public synchronized void updateQuote(Contract quote) {
        // Reads the other instance's private fields directly; this contract keeps its own number,
        // name, commodity and option terms, so only the quote values of the snapshot matter.
        mPreSettlePrice = quote.mPreSettlePrice;
        mOpenPrice = quote.mOpenPrice;
        mHighPrice = quote.mHighPrice;
        mLowPrice = quote.mLowPrice;
        mLastPrice = quote.mLastPrice;
        mBidPrice = quote.mBidPrice;
        mAskPrice = quote.mAskPrice;
        mVolume = quote.mVolume;
        mPosition = quote.mPosition;
        mTurnover = quote.mTurnover;
    }

    /**
     * Writes the same ten fields as updateQuote, for callers that hold raw values rather than a
     * Contract.
     */
    public synchronized void setQuote(double preSettle, double open, double high, double low, double last,
                                      double bid, double ask, long volume, long position, double turnover) {
        mPreSettlePrice = preSettle;
        mOpenPrice = open;
        mHighPrice = high;
        mLowPrice = low;
        mLastPrice = last;
        mBidPrice = bid;
        mAskPrice = ask;
        mVolume = volume;
        mPosition = position;
        mTurnover = turnover;
    }

    public String getContractNo() {
        return mContractNo;
    }

    public String getContractName() {
        return mContractName;
    }

    public Commodity getCommodity() {
        return mCommodity;
    }

    public String getTargetContractNo() {
        return mTargetContractNo;
    }

    public double getStrikePrice() {
        return mStrikePrice;
    }

    public String getCallPut() {
        return mCallPut;
    }

    public synchronized double getPreSettlePrice() {
        return mPreSettlePrice;
    }

    public synchronized double getOpenPrice() {
        return mOpenPrice;
    }

    public synchronized double getHighPrice() {
        return mHighPrice;
    }

    public synchronized double getLowPrice() {
        return mLowPrice;
    }

    public synchronized double getLastPrice() {
        return mLastPrice;
    }

    public synchronized double getBidPrice() {
        return mBidPrice;
    }

    public synchronized double getAskPrice() {
        return mAskPrice;
    }

    public synchronized long getVolume() {
        return mVolume;
    }

    public synchronized long getPosition() {
        return mPosition;
    }

    public synchronized double getTurnover() {
        return mTurnover;
    }

    /**
     * Last price less the previous settlement; 0 before the first trade.
     */
    public synchronized double getChange() {
        // A last price of 0 counts as no trade yet. For example, pre-settle 5000 and last 5100
        // give 100, while last 0 gives 0 rather than -5000.
        return mLastPrice == 0 ? 0 : mLastPrice - mPreSettlePrice;
    }

    /**
     * The change in percent of the previous settlement.
     */
    public synchronized double getChangePercent() {
        // With pre-settle 5000 and last 5100 this gives 100 * 100 / 5000 = 2.0. A pre-settle of 0
        // returns 0 instead of dividing by zero. getChange re-enters the same lock, which Java
        // allows.
        return mPreSettlePrice == 0 ? 0 : getChange() * 100 / mPreSettlePrice;
    }
}
