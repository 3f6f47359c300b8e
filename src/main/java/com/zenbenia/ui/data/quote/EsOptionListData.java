/*
 * Builds an option series from one commodity's option contracts that share an underlying, sorted
 * by strike, and keeps them plus the underlying in a map by contract number. subscribe and
 * unSubscribe request or drop quotes for every number in that map. quoteEvent merges each matching
 * quote into the held contract and posts ACTION_OPTION_QUOTE with the number. setSeries must run
 * before subscribe, and unSubscribe before the next setSeries, because both walk whichever map is
 * current.
 */
package com.zenbenia.ui.data.quote;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Commodity;
import com.zenbenia.data.common.bean.Contract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chosen option series: an option commodity's contracts on one underlying contract (by strike,
 * call before put) and that underlying. Its quote events keep their quotes and tell the screens.
 */
public class EsOptionListData {

    private static EsOptionListData sInstance;

    private Commodity mCommodity;
    private Contract mTargetContract;
    private List<Contract> mOptionContracts = new ArrayList<>();
    /** The series and its underlying by number, replaced whole; read by the quote threads. */
    private volatile Map<String, Contract> mContracts = new HashMap<>();

    public static synchronized EsOptionListData getInstance() {
        if (sInstance == null) {
            sInstance = new EsOptionListData();
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    /**
     * Makes a series current; a null underlying takes the commodity's first.
     */
    public synchronized void setSeries(Commodity commodity, String targetContractNo) {
        List<Contract> options = new ArrayList<>();
        // When no underlying is given, the first contract fixes it: for contracts on underlyings
        // T1, T2 and T1 with a null number, T1 is taken and the first and third contracts are
        // kept.
        for (Contract contract : EsDataApi.getOptionContracts(commodity.getCommodityNo())) {
            if (targetContractNo == null) {
                targetContractNo = contract.getTargetContractNo();
            }
            if (contract.getTargetContractNo().equals(targetContractNo)) {
                options.add(contract);
            }
        }
        Collections.sort(options, new Comparator<Contract>() {
            @Override
            public int compare(Contract a, Contract b) {
                int byStrike = Double.compare(a.getStrikePrice(), b.getStrikePrice());
                // Equal strikes are ordered by getCallPut's own compareTo, which puts the two
                // sides of one strike next to each other.
                return byStrike != 0 ? byStrike : a.getCallPut().compareTo(b.getCallPut());
            }
        });
        Map<String, Contract> contracts = new HashMap<>();
        for (Contract contract : options) {
            contracts.put(contract.getContractNo(), contract);
        }
        // If there are no option contracts and no number was given, the underlying stays null and
        // the map holds no entries.
        mTargetContract = targetContractNo == null ? null : EsDataApi.getContract(targetContractNo);
        if (mTargetContract != null) {
            contracts.put(targetContractNo, mTargetContract);
        }
        mCommodity = commodity;
        mOptionContracts = options;
        // The map is filled before this volatile write and never changed after it, so a quote
        // thread that reads it sees a whole series.
        mContracts = contracts;
    }

    public Commodity getCommodity() {
        return mCommodity;
    }

    public Contract getTargetContract() {
        return mTargetContract;
    }

    public List<Contract> getOptionContracts() {
        return mOptionContracts;
    }

    /**
     * Subscribes the quotes of the series and its underlying.
     */
    public void subscribe() {
        for (String contractNo : mContracts.keySet()) {
            EsDataApi.subQuote(contractNo);
        }
    }

    public void unSubscribe() {
        for (String contractNo : mContracts.keySet()) {
            EsDataApi.unSubQuote(contractNo);
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() != QuoteEvent.ACTION_QUOTE) {
            return;
        }
        // Runs on an EventBus pool thread and reads the map once without a lock, which the
        // volatile field allows.
        Contract contract = mContracts.get(event.getContent());
        if (contract != null) {
            contract.updateQuote((Contract) event.getData());
            EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_OPTION_QUOTE)
                    .setContent(event.getContent()).buildEvent());
        }
    }
}
