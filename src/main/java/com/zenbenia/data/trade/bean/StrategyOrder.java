package com.zenbenia.data.trade.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A conditional, stop-loss or take-profit order, or a price warning, kept by the trade server: it
 * waits until its contract's last price meets its condition (and its bonus condition, if set),
 * then triggers. A price warning has no account or order part.
 */
public class StrategyOrder {

    public static final int TYPE_CONDITION = 1;
    public static final int TYPE_STOP_LOSS = 2;
    public static final int TYPE_STOP_PROFIT = 3;
    public static final int TYPE_PRICE_WARNING = 4;

    private final int mType;
    private final String mCompanyNo;
    private final String mUserNo;
    private final String mContractNo;
    /** 'B' buy, 'S' sell. */
    private final char mDirect;
    /** 'O' open, 'C' cover. */
    private final char mOffset;
    private final boolean mLongTerm;
    private final int mQty;
    /** ">=" or "<=": how the last price must stand to the trigger price. */
    private final String mCondition;
    private final double mTriggerPrice;
    private final double mOrderPrice;
    private String mBonusCondition;
    private double mBonusPrice;
    private double mStopLossDiff;
    private double mStopProfitDiff;
    private int mOrderNo;
    private String mTriggerTime;

    public StrategyOrder(int type, String companyNo, String userNo, String contractNo, char direct, char offset,
                         boolean longTerm, int qty, String condition, double triggerPrice, double orderPrice) {
        mType = type;
        mCompanyNo = companyNo;
        mUserNo = userNo;
        mContractNo = contractNo;
        mDirect = direct;
        mOffset = offset;
        mLongTerm = longTerm;
        mQty = qty;
        mCondition = condition;
        mTriggerPrice = triggerPrice;
        mOrderPrice = orderPrice;
    }

    /**
     * A stop-loss or take-profit order closing a position held in the given direction: a long
     * position's stop loss sells at or below its price and its take profit at or above; a short
     * position's the other way round.
     */
    public static StrategyOrder stopOrder(int type, String companyNo, String userNo, String contractNo,
                                          char positionDirect, int qty, double price) {
        boolean below = (positionDirect == 'B') == (type == TYPE_STOP_LOSS);
        return new StrategyOrder(type, companyNo, userNo, contractNo, positionDirect == 'B' ? 'S' : 'B', 'C',
                true, qty, below ? "<=" : ">=", price, price);
    }

    /**
     * The waiting or the triggered orders of the given types.
     */
    public static List<StrategyOrder> filter(List<StrategyOrder> orders, boolean triggered, Integer... types) {
        List<StrategyOrder> list = new ArrayList<>();
        for (StrategyOrder order : orders) {
            if ((order.mTriggerTime != null) == triggered && Arrays.asList(types).contains(order.mType)) {
                list.add(order);
            }
        }
        return list;
    }

    /**
     * Whether a last price meets the condition and the bonus condition.
     */
    public boolean isMet(double last) {
        return meets(mCondition, mTriggerPrice, last)
                && (mBonusCondition == null || meets(mBonusCondition, mBonusPrice, last));
    }

    private static boolean meets(String condition, double price, double last) {
        return ">=".equals(condition) ? last >= price : last <= price;
    }

    public void setBonus(String condition, double price) {
        mBonusCondition = condition;
        mBonusPrice = price;
    }

    /**
     * The price differences of the stop-loss and take-profit orders that a filled open order
     * gets (0 for none).
     */
    public void setStopDiffs(double stopLossDiff, double stopProfitDiff) {
        mStopLossDiff = stopLossDiff;
        mStopProfitDiff = stopProfitDiff;
    }

    public void setOrderNo(int orderNo) {
        mOrderNo = orderNo;
    }

    public void setTriggerTime(String triggerTime) {
        mTriggerTime = triggerTime;
    }

    public int getType() {
        return mType;
    }

    public String getCompanyNo() {
        return mCompanyNo;
    }

    public String getUserNo() {
        return mUserNo;
    }

    public String getContractNo() {
        return mContractNo;
    }

    public char getDirect() {
        return mDirect;
    }

    public char getOffset() {
        return mOffset;
    }

    public boolean isLongTerm() {
        return mLongTerm;
    }

    public int getQty() {
        return mQty;
    }

    public String getCondition() {
        return mCondition;
    }

    public double getTriggerPrice() {
        return mTriggerPrice;
    }

    public double getOrderPrice() {
        return mOrderPrice;
    }

    public String getBonusCondition() {
        return mBonusCondition;
    }

    public double getBonusPrice() {
        return mBonusPrice;
    }

    public double getStopLossDiff() {
        return mStopLossDiff;
    }

    public double getStopProfitDiff() {
        return mStopProfitDiff;
    }

    public int getOrderNo() {
        return mOrderNo;
    }

    /**
     * When it triggered, or null while it waits.
     */
    public String getTriggerTime() {
        return mTriggerTime;
    }
}
