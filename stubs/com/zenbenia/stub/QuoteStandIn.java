/*
 * Builds plates, commodities and contracts from its JSON section once, then moves the market: a
 * tick every 1000 ms on the server thread shifts each subscribed or watched contract's last price
 * by one tick size, rising on ticks 1, 4, 5, 8 and so on and falling on 2, 3, 6, 7. Subscribers
 * get a copy after each move, and every moved contract is then checked against the trade side's
 * strategy orders. Quotes and code-table contracts are sent as copies, so the app never holds the
 * objects the ticks change. Contract matching takes the part after the second '|' with bars
 * removed, so "A|B|SR|2505" gives "SR2505".
 */
package com.zenbenia.stub;

import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Commodity;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.quote.bean.CodeTable;
import com.zenbenia.data.quote.bean.Plate;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the quote and history-quote servers (part of {@link EsStandInServer}): the code
 * table, quote subscriptions with a moving market, history bars and contract matching.
 */
public final class QuoteStandIn {

    private final EsStandInServer mServer;
    private final JSONObject mData;
    private final List<Plate> mPlates = new ArrayList<>();
    private final Set<String> mFreeExchanges = new HashSet<>();
    private final Map<String, Commodity> mCommodities = new LinkedHashMap<>();
    /** The server's own quotes, touched on the servers' thread only. */
    private final Map<String, Contract> mContracts = new LinkedHashMap<>();
    private final Set<String> mSubscribed = new LinkedHashSet<>();
    private long mTicks;

    QuoteStandIn(EsStandInServer server, JSONObject data) {
        mServer = server;
        mData = data;
        JSONArray exchanges = data.optJSONArray("exchanges");
        for (int i = 0; i < exchanges.length(); i++) {
            JSONObject e = exchanges.optJSONObject(i);
            mPlates.add(new Plate(e.optString("no"), e.optString("name")));
            if (e.optBoolean("free")) {
                mFreeExchanges.add(e.optString("no"));
            }
        }
        JSONArray commodities = data.optJSONArray("commodities");
        for (int i = 0; i < commodities.length(); i++) {
            JSONObject c = commodities.optJSONObject(i);
            String no = c.optString("no");
            mCommodities.put(no, new Commodity(no, c.optString("name"), no.substring(0, no.indexOf('|')),
                    c.optDouble("tick"), c.optString("target", null)));
        }
        JSONArray contracts = data.optJSONArray("contracts");
        for (int i = 0; i < contracts.length(); i++) {
            JSONObject c = contracts.optJSONObject(i);
            String no = c.optString("no");
            Contract contract = new Contract(no, c.optString("name"),
                    mCommodities.get(no.substring(0, no.lastIndexOf('|'))));
            if (c.has("target")) {
                contract.setOption(c.optString("target"), c.optDouble("strike"), c.optString("cp"));
            }
            JSONArray q = c.optJSONArray("quote");
            contract.setQuote(q.optDouble(0), q.optDouble(1), q.optDouble(2), q.optDouble(3), q.optDouble(4),
                    q.optDouble(5), q.optDouble(6), q.optLong(7), q.optLong(8), q.optDouble(9));
            mContracts.put(no, contract);
        }
        server.every(1000, new Runnable() {
            @Override
            public void run() {
                tick();
            }
        });
    }

    private static Contract copyOf(Contract c) {
        Contract copy = new Contract(c.getContractNo(), c.getContractName(), c.getCommodity());
        copy.setOption(c.getTargetContractNo(), c.getStrikePrice(), c.getCallPut());
        copy.updateQuote(c);
        return copy;
    }

    /**
     * Sends the code table as {@link QuoteEvent#ACTION_CODE_TABLE}.
     */
    public void requestCodeTable() {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<Contract> contracts = new ArrayList<>();
                for (Contract c : mContracts.values()) {
                    contracts.add(copyOf(c));
                }
                CodeTable table = new CodeTable(new ArrayList<>(mPlates), new ArrayList<>(mCommodities.values()),
                        contracts, new HashSet<>(mFreeExchanges));
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                mServer.deliver(new QuoteEvent(QuoteEvent.ACTION_CODE_TABLE, 1, "", time, table));
            }
        });
    }

    /**
     * Subscribes a contract's quote: its snapshot comes at once, then every move.
     *
     * @return false for a contract the server does not know
     */
    public boolean subscribe(final String contractNo) {
        if (!mContracts.containsKey(contractNo)) {
            return false;
        }
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                mSubscribed.add(contractNo);
                sendQuote(mContracts.get(contractNo));
            }
        });
        return true;
    }

    public boolean unsubscribe(final String contractNo) {
        if (!mContracts.containsKey(contractNo)) {
            return false;
        }
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                mSubscribed.remove(contractNo);
            }
        });
        return true;
    }

    private void sendQuote(Contract c) {
        mServer.deliver(new QuoteEvent(QuoteEvent.ACTION_QUOTE, 1, "", c.getContractNo(), copyOf(c)));
    }

    /**
     * Moves each subscribed or watched market by one tick (two up, two down) and trades one lot more.
     */
    private void tick() {
        mTicks++;
        int dir = (mTicks % 4) < 2 ? 1 : -1;
        for (String no : moving()) {
            Contract c = mContracts.get(no);
            double step = c.getCommodity().getTickSize();
            double last = c.getLastPrice() + dir * step;
            c.setQuote(c.getPreSettlePrice(), c.getOpenPrice(), Math.max(c.getHighPrice(), last),
                    Math.min(c.getLowPrice(), last), last, last - step, last + step, c.getVolume() + 1,
                    c.getPosition(), c.getTurnover() + last);
            if (mSubscribed.contains(no)) {
                sendQuote(c);
            }
            mServer.trade().checkStrategies(c);
        }
    }

    /**
     * Sends a contract's daily bars (date, open, high, low, close, volume) as
     * {@link HisQuoteEvent#ACTION_HIS_QUOTE}.
     */
    public void requestHisQuote(final String contractNo) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<double[]> bars = new ArrayList<>();
                JSONArray rows = mData.optJSONObject("bars").optJSONArray(contractNo);
                for (int i = 0; rows != null && i < rows.length(); i++) {
                    JSONArray r = rows.optJSONArray(i);
                    double[] bar = new double[r.length()];
                    for (int j = 0; j < bar.length; j++) {
                        bar[j] = r.optDouble(j);
                    }
                    bars.add(bar);
                }
                mServer.deliver(new HisQuoteEvent(HisQuoteEvent.ACTION_HIS_QUOTE, 1, "", contractNo, bars));
            }
        });
    }

    /**
     * Sends the numbers of the contracts whose code (product and month, e.g. "SR2505") or name
     * starts with the key, as {@link NewsEvent#ACTION_MATCH_CONTRACT} with the key as its text.
     */
    public void matchContract(final String key) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<String> found = new ArrayList<>();
                for (Contract c : mContracts.values()) {
                    String no = c.getContractNo();
                    String code = no.substring(no.indexOf('|', no.indexOf('|') + 1) + 1).replace("|", "");
                    if (code.startsWith(key) || c.getContractName().startsWith(key)) {
                        found.add(no);
                    }
                }
                mServer.deliver(new NewsEvent(NewsEvent.ACTION_MATCH_CONTRACT, 1, key, key, found));
            }
        });
    }

    /** Contracts that the trade server watches for its strategy orders and price warnings. */
    private final Set<String> mWatched = new LinkedHashSet<>();

    void watch(String contractNo) {
        mWatched.add(contractNo);
    }

    /**
     * The server's contract, or null for one it does not know.
     */
    Contract contract(String contractNo) {
        return mContracts.get(contractNo);
    }

    private Set<String> moving() {
        Set<String> moving = new LinkedHashSet<>(mSubscribed);
        moving.addAll(mWatched);
        return moving;
    }

    /**
     * Reports that the quote and history-quote servers are connected (ACTION_CONNECT).
     */
    public void reportConnect() {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                mServer.deliver(new QuoteEvent(QuoteEvent.ACTION_CONNECT, 1, "", "quote", null));
                mServer.deliver(new HisQuoteEvent(HisQuoteEvent.ACTION_CONNECT, 1, "", "hisquote", null));
            }
        });
    }
}
