package com.zenbenia.data.trade.bean;

import java.util.List;

/**
 * A broker company of the trade server and its sites (numbers and names in the same order).
 */
public class TradeCompany {

    private final String mCompanyNo;
    private final String mCompanyName;
    private final List<String> mSiteNos;
    private final List<String> mSiteNames;

    public TradeCompany(String companyNo, String companyName, List<String> siteNos, List<String> siteNames) {
        mCompanyNo = companyNo;
        mCompanyName = companyName;
        mSiteNos = siteNos;
        mSiteNames = siteNames;
    }

    public String getCompanyNo() {
        return mCompanyNo;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public List<String> getSiteNos() {
        return mSiteNos;
    }

    public List<String> getSiteNames() {
        return mSiteNames;
    }
}
