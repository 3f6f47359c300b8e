/*
 * Loads the option tactics from a raw JSON resource once, when the instance is first built, and
 * keeps the option contract chosen last together with its live quote. Contract selections and
 * quotes arrive as event bus messages on the main thread. Selecting a contract whose commodity is
 * not an option leaves the held contract as it was.
 */
package com.zenbenia.ui.data.quote;

import android.content.Context;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.bean.EsOpTactic;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Contract;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The option tactics shipped with the app (res/raw/es_op_tactics.json), and the option contract
 * selected last, whose quote it keeps, for the tactic screens.
 */
public class EsOpTacticData {

    private static EsOpTacticData sInstance;

    private final List<EsOpTactic> mOpTactics = new ArrayList<>();
    private Contract mContract;

    private EsOpTacticData(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.es_op_tactics)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one string; it must be a JSON array of objects, each with string fields
            // name and description, or getString throws.
            JSONArray tactics = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < tactics.length(); i++) {
                JSONObject tactic = tactics.getJSONObject(i);
                mOpTactics.add(new EsOpTactic(tactic.getString("name"), tactic.getString("description")));
            }
        } catch (IOException | JSONException e) {
            // Read or parse errors become an unchecked exception, so getInstance throws rather
            // than returning an instance with a partial list.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The context is used only by the first call, to read the resource.
     */
    public static synchronized EsOpTacticData getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EsOpTacticData(context);
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    public List<EsOpTactic> getOpTactics() {
        return mOpTactics;
    }

    /**
     * The option contract selected last, or null.
     */
    public Contract getContract() {
        return mContract;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            // The selection's content is taken as a contract number; an unknown number gives null
            // and changes nothing.
            Contract contract = EsDataApi.getContract(event.getContent());
            if (contract != null && contract.getCommodity().isOption()) {
                mContract = contract;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE && mContract != null
                && mContract.getContractNo().equals(event.getContent())) {
            mContract.updateQuote((Contract) event.getData());
        }
    }
}
