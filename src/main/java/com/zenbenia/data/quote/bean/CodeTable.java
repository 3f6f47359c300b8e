package com.zenbenia.data.quote.bean;

import com.zenbenia.data.common.bean.Commodity;
import com.zenbenia.data.common.bean.Contract;

import java.util.List;
import java.util.Set;

/**
 * The quote server's code table: plates, commodities and contracts (with their quotes at load
 * time), and the exchanges whose quotes this user may see free of charge.
 */
public class CodeTable {

    private final List<Plate> mPlates;
    private final List<Commodity> mCommodities;
    private final List<Contract> mContracts;
    private final Set<String> mPermittedExchanges;

    public CodeTable(List<Plate> plates, List<Commodity> commodities, List<Contract> contracts, Set<String> permittedExchanges) {
        mPlates = plates;
        mCommodities = commodities;
        mContracts = contracts;
        mPermittedExchanges = permittedExchanges;
    }

    public List<Plate> getPlates() {
        return mPlates;
    }

    public List<Commodity> getCommodities() {
        return mCommodities;
    }

    public List<Contract> getContracts() {
        return mContracts;
    }

    public Set<String> getPermittedExchanges() {
        return mPermittedExchanges;
    }
}
