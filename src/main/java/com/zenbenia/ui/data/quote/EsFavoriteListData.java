/*
 * Holds the user's favourite contracts as an ordered list of contract numbers. The list is loaded
 * once from SharedPreferences when the single instance is created, and every change writes it back
 * as one comma-joined string. Changes can post an ACTION_FAVORITE_CHANGED event so screens reload
 * the list. Contracts are looked up in the code table only when they are read, so a number the
 * table no longer has stays stored but is not returned.
 */
package com.zenbenia.ui.data.quote;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Contract;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite contracts, stored by contract number.
 */
public class EsFavoriteListData {

    /**
     * SharedPreferences file holding the favourites under KEY_CONTRACTS.
     */
    private static final String SP_NAME = "EsFavorite";
    private static final String KEY_CONTRACTS = "Contracts";

    private static EsFavoriteListData sInstance;

    /**
     * Contract numbers in the order they were added; the add methods keep each number here at most
     * once.
     */
    private final List<String> mContractNos = new ArrayList<>();

    private EsFavoriteListData() {
        String stored = sp().getString(KEY_CONTRACTS, "");
        // Empty pieces are skipped, so a missing key leaves the list empty.
        for (String no : stored.split(",")) {
            if (!no.isEmpty()) {
                mContractNos.add(no);
            }
        }
    }

    public static synchronized EsFavoriteListData getInstance() {
        if (sInstance == null) {
            sInstance = new EsFavoriteListData();
            // Registered once, only when the instance is first created.
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    private static SharedPreferences sp() {
        return EsDataApi.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * For example, the numbers X and Y are stored as "X,Y", which the constructor splits back in
     * the same order. apply() updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    private void save(boolean isNotify) {
        StringBuilder sb = new StringBuilder();
        for (String no : mContractNos) {
            sb.append(sb.length() == 0 ? "" : ",").append(no);
        }
        sp().edit().putString(KEY_CONTRACTS, sb.toString()).apply();
        if (isNotify) {
            EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_FAVORITE_CHANGED).buildEvent());
        }
    }

    public List<String> getFavoriteContractNos() {
        // Returns a copy, so callers cannot change the stored list.
        return new ArrayList<>(mContractNos);
    }

    /**
     * The favourites the code table knows, in the order they were added.
     */
    public List<Contract> getFavoriteContracts() {
        List<Contract> list = new ArrayList<>();
        for (String no : mContractNos) {
            // A number the code table does not know is left out of the result but stays in the
            // stored list.
            Contract contract = EsDataApi.getContract(no);
            if (contract != null) {
                list.add(contract);
            }
        }
        return list;
    }

    public boolean isFavoriteContract(Contract contract) {
        // Matching is done by contract number, not by object identity.
        return mContractNos.contains(contract.getContractNo());
    }

    public void addFavoriteContract(Contract contract) {
        addFavoriteContract(contract, true);
    }

    /**
     * @param isNotify whether to tell the screens (EsEventMessage.ACTION_FAVORITE_CHANGED)
     */
    public void addFavoriteContract(Contract contract, boolean isNotify) {
        // Adding a number that is already present saves nothing and posts no event.
        if (!mContractNos.contains(contract.getContractNo())) {
            mContractNos.add(contract.getContractNo());
            save(isNotify);
        }
    }

    public void removeFavoriteContract(Contract contract) {
        // List.remove(Object) removes the number and returns false when it is absent, and in that
        // case nothing is saved or posted.
        if (mContractNos.remove(contract.getContractNo())) {
            save(true);
        }
    }

    /**
     * Replaces all favourites (e.g. from the cloud).
     */
    public void setFavoriteContractNos(List<String> contractNos) {
        // The given list is taken in its own order, then saved and announced even if nothing
        // changed.
        mContractNos.clear();
        mContractNos.addAll(contractNos);
        save(true);
    }

    /**
     * A reloaded code table may have dropped contracts: tells the screens to show the list again.
     */
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_CODE_TABLE) {
            // The stored numbers stay as they are; only the event is posted, so readers call
            // getFavoriteContracts again against the new table.
            EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_FAVORITE_CHANGED).buildEvent());
        }
    }
}
