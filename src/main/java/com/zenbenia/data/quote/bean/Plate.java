package com.zenbenia.data.quote.bean;

/**
 * A quote plate: one exchange's board, named by the exchange number.
 */
public class Plate {

    private final String mPlateNo;
    private final String mPlateName;

    public Plate(String plateNo, String plateName) {
        mPlateNo = plateNo;
        mPlateName = plateName;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public String getPlateName() {
        return mPlateName;
    }
}
