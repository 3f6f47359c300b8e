/*
 * Keeps the current quote plate with its contracts, the distinct commodities among them, and the
 * row where each commodity first appears, all rebuilt together by setCurrentPlate. quoteEvent
 * merges quote updates into the contracts held by EsDataApi. When a code table loads, it rebuilds
 * the plate lists from that table and picks the first plate if none is current.
 */
package com.zenbenia.ui.data.quote;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Commodity;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.quote.bean.Plate;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The current quote plate with its contracts and commodities, kept up to date by quote events.
 */
public class EsQuoteListData {

    private static EsQuoteListData sInstance;

    private Plate mCurrentPlate;
    private ArrayList<Contract> mAllContract = new ArrayList<>();
    private List<Commodity> mAllCommodity = new ArrayList<>();
    private Map<String, Integer> mCommodityIndexMap = new LinkedHashMap<>();

    public static synchronized EsQuoteListData getInstance() {
        if (sInstance == null) {
            sInstance = new EsQuoteListData();
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    public Plate getCurrentPlate() {
        return mCurrentPlate;
    }

    /**
     * Makes a plate current: its contracts, their commodities, and each commodity's first row.
     */
    public void setCurrentPlate(Plate plate) {
        ArrayList<Contract> contracts = new ArrayList<>(EsDataApi.getPlateContracts(plate.getPlateNo()));
        List<Commodity> commodities = new ArrayList<>();
        Map<String, Integer> indexMap = new LinkedHashMap<>();
        for (int i = 0; i < contracts.size(); i++) {
            Commodity commodity = contracts.get(i).getCommodity();
            // Commodities are keyed by name, so the first contract of each name sets its row:
            // contracts of commodities A, A, B give rows A=0 and B=2 and the commodity list [A,
            // B]; two commodities that share a name count as one.
            if (!indexMap.containsKey(commodity.getCommodityName())) {
                indexMap.put(commodity.getCommodityName(), i);
                commodities.add(commodity);
            }
        }
        // The fields are swapped only after the new lists are complete, and lists handed out
        // earlier stay as they were.
        mCurrentPlate = plate;
        mAllContract = contracts;
        mAllCommodity = commodities;
        mCommodityIndexMap = indexMap;
    }

    public ArrayList<Contract> getAllContract() {
        return mAllContract;
    }

    public List<Commodity> getAllCommodity() {
        return mAllCommodity;
    }

    public Map<String, Integer> getCommodityIndexMap() {
        return mCommodityIndexMap;
    }

    /**
     * The row of a commodity's first contract, or -1.
     */
    public int getCommodityIndex(String commodityName) {
        Integer index = mCommodityIndexMap.get(commodityName);
        return index == null ? -1 : index;
    }

    /**
     * Applies quote updates to the app's contracts; a newly loaded code table makes its first
     * plate current when none is.
     */
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE) {
            // Quotes for contract numbers that EsDataApi does not know are ignored.
            Contract contract = EsDataApi.getContract(event.getContent());
            if (contract != null) {
                contract.updateQuote((Contract) event.getData());
            }
        } else if (event.getAction() == QuoteEvent.ACTION_CODE_TABLE) {
            List<Plate> plates = EsDataApi.getPlates();
            if (mCurrentPlate == null && !plates.isEmpty()) {
                setCurrentPlate(plates.get(0));
            } else if (mCurrentPlate != null) {
                // Rebuilds the current plate so its contracts come from the newly loaded table;
                // with no plates and none current, nothing happens.
                setCurrentPlate(mCurrentPlate);
            }
        }
    }
}
