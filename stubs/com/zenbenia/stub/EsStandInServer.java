package com.zenbenia.stub;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN, not the real thing: an in-process replacement for the quote, history-quote, trade,
 * information (news) and cloud servers that the app talks to, which can't be had here.
 * <p>
 * It reads its data from {@code stand-in-data.json} beside it (one section per server), answers
 * each request from that data and the request on its own thread, and delivers the answers as the
 * events the app subscribes to ({@code QuoteEvent}, {@code HisQuoteEvent}, {@code TradeEvent},
 * {@code NewsEvent}, {@code MonitorEvent}) through the default EventBus, as a server's replies
 * arrive. {@code EsDataApi} is its only caller.
 */
public final class EsStandInServer {

    private static EsStandInServer sRunning;

    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    private final JSONObject mData;

    private final QuoteStandIn mQuote;
    private final TradeStandIn mTrade;
    private final NewsStandIn mNews;
    private final CloudStandIn mCloud;

    private EsStandInServer() {
        mData = readData();
        mQuote = new QuoteStandIn(this, mData.optJSONObject("quote"));
        mTrade = new TradeStandIn(this, mData.optJSONObject("trade"));
        mNews = new NewsStandIn(this, mData.optJSONObject("news"));
        mCloud = new CloudStandIn(this, mData.optJSONObject("cloud"));
    }

    /**
     * Starts the servers afresh (as at the app's start), stopping a running set first.
     */
    public static synchronized EsStandInServer start() {
        if (sRunning != null) {
            sRunning.mExecutor.shutdownNow();
        }
        sRunning = new EsStandInServer();
        return sRunning;
    }

    public QuoteStandIn quote() {
        return mQuote;
    }

    public TradeStandIn trade() {
        return mTrade;
    }

    public NewsStandIn news() {
        return mNews;
    }

    public CloudStandIn cloud() {
        return mCloud;
    }

    /**
     * Runs a request's work on the servers' thread, as a reply that arrives later.
     */
    void answer(Runnable work) {
        mExecutor.execute(work);
    }

    /**
     * Runs a push every {@code periodMs} on the servers' thread.
     */
    void every(long periodMs, Runnable push) {
        mExecutor.scheduleAtFixedRate(push, periodMs, periodMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Delivers an event to the app.
     */
    void deliver(Object event) {
        EventBus.getDefault().post(event);
    }

    private static JSONObject readData() {
        try (InputStream in = EsStandInServer.class.getResourceAsStream("/stand-in-data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stand-in-data.json unreadable", e);
        }
    }
}
