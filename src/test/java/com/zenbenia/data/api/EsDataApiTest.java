/*
 * Calls EsDataApi against the servers the test app runs and checks what comes back. setUp waits
 * for the code table and registers an Inbox on the default EventBus. Each asynchronous test then
 * polls the Inbox through waitFor until an event with the expected class and action arrives. Tests
 * that ask twice clear the Inbox between asks, so the first reply can't satisfy the second wait.
 */
package com.zenbenia.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.common.bean.F10Content;
import com.zenbenia.testing.EsTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EsDataApiTest extends EsTest {

    /** Collects what the servers deliver. */
    public static class Inbox {
        /**
         * Appended by the handlers and read by last, all locking the Inbox.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public synchronized void on(NewsEvent event) {
            events.add(event);
        }

        @Subscribe
        public synchronized void on(QuoteEvent event) {
            events.add(event);
        }

        @Subscribe
        public synchronized void on(TradeEvent event) {
            events.add(event);
        }

        /**
         * Scans newest first so the latest reply wins; returns null when none matches, which is
         * what the waits poll for.
         */
        synchronized <T> T last(Class<T> type, int action) {
            for (int i = events.size() - 1; i >= 0; i--) {
                Object e = events.get(i);
                // The cast assumes every class asked for is a server event.
                if (type.isInstance(e) && ((com.zenbenia.data.api.event.EsServerEvent) e).getAction() == action) {
                    return type.cast(e);
                }
            }
            return null;
        }
    }

    private final Inbox mInbox = new Inbox();

    @Before
    public void setUp() {
        codeTableLoaded();
        EventBus.getDefault().register(mInbox);
    }

    @Test
    public void searchReturnsExactlyThePrefixMatches() {
        EsDataApi.matchContract("CU");
        waitFor("match reply", () -> mInbox.last(NewsEvent.class, 256) != null);
        NewsEvent reply = mInbox.last(NewsEvent.class, 256);
        // The reply echoes the query in its error-text field, a positive code marks success, and
        // the data list holds the matching codes in order.
        assertEquals("CU", reply.getSrvErrorText());
        assertTrue(reply.getSrvErrorCode() > 0);
        assertEquals(Arrays.asList("SHFE|F|CU|2503", "SHFE|F|CU|2505"), reply.getData());
    }

    @Test
    public void searchByNameAndWithoutMatch() {
        EsDataApi.matchContract("豆粕2509");
        waitFor("match reply", () -> mInbox.last(NewsEvent.class, 256) != null);
        assertEquals(Arrays.asList("DCE|F|M|2509"), mInbox.last(NewsEvent.class, 256).getData());
        mInbox.events.clear();
        EsDataApi.matchContract("XYZ");
        waitFor("match reply", () -> mInbox.last(NewsEvent.class, 256) != null);
        // No match still sends a reply, with an empty list.
        assertTrue(((List<?>) mInbox.last(NewsEvent.class, 256).getData()).isEmpty());
    }

    @Test
    public void subscribedContractGetsQuoteUpdates() {
        Contract contract = EsDataApi.getContract("SHFE|F|RB|2505");
        double before = contract.getLastPrice();
        // subQuote returns 1 for a known contract and 0 for an unknown one.
        assertEquals(1, EsDataApi.subQuote("SHFE|F|RB|2505"));
        // The snapshot, then the market moves a tick each second.
        waitFor("a moved quote", () -> contract.getLastPrice() != before);
        // The first move changes the price by exactly 1, within 1e-9.
        assertEquals(1, Math.abs(contract.getLastPrice() - before), 1e-9);
        assertEquals(0, EsDataApi.subQuote("SHFE|F|RB|9999"));
    }

    @Test
    public void quoteStaysSubscribedWhileAnotherScreenWantsIt() {
        Contract contract = EsDataApi.getContract("DCE|F|I|2505");
        assertEquals(1, EsDataApi.subQuote("DCE|F|I|2505"));
        assertEquals(1, EsDataApi.subQuote("DCE|F|I|2505"));
        // Two subscriptions and one release leave the quote subscribed, so prices keep moving.
        assertEquals(1, EsDataApi.unSubQuote("DCE|F|I|2505"));
        double before = contract.getLastPrice();
        waitFor("a moved quote", () -> contract.getLastPrice() != before);
        // The second release ends it; a third returns 0 as nothing is left.
        assertEquals(1, EsDataApi.unSubQuote("DCE|F|I|2505"));
        assertEquals(0, EsDataApi.unSubQuote("DCE|F|I|2505"));
    }

    @Test
    public void f10OfTheCommodityArrives() {
        EsDataApi.queryF10ByCommodity("ZCE|F|SR");
        waitFor("F10 reply", () -> mInbox.last(NewsEvent.class, 124) != null);
        // The F10 reply comes under action 124 and carries the commodity it was asked for.
        F10Content content = (F10Content) mInbox.last(NewsEvent.class, 124).getData();
        assertEquals("ZCE|F|SR", content.getCommodityNo());
        assertTrue(content.getContent().contains("10吨/手"));
    }

    @Test
    public void wrongPasswordIsRefusedRightOneLogsIn() {
        EsDataApi.tradeLogin("ZBF", "80001", "000000");
        waitFor("login reply", () -> mInbox.last(TradeEvent.class, TradeEvent.ACTION_LOGIN) != null);
        TradeEvent refused = mInbox.last(TradeEvent.class, TradeEvent.ACTION_LOGIN);
        // A refusal has a code at or below 0 and the reason in the error text.
        assertTrue(refused.getSrvErrorCode() <= 0);
        assertEquals("密码错误", refused.getSrvErrorText());
        mInbox.events.clear();
        EsDataApi.tradeLogin("ZBF", "80001", "111111");
        waitFor("login reply", () -> mInbox.last(TradeEvent.class, TradeEvent.ACTION_LOGIN) != null);
        TradeEvent accepted = mInbox.last(TradeEvent.class, TradeEvent.ACTION_LOGIN);
        assertTrue(accepted.getSrvErrorCode() > 0);
        assertEquals("张三", accepted.getData());
    }

    @Test
    public void permissionsFollowTheFreeExchanges() {
        assertTrue(EsDataApi.hasExchangePermission("ZCE"));
        assertFalse(EsDataApi.hasExchangePermission("CME"));
        // A contract on an exchange without permission is refused too.
        assertFalse(EsDataApi.hasContractPermission(EsDataApi.getContract("CME|F|ES|2503")));
    }

    @Test
    public void tradeLogKeepsLinesInOrder() {
        EsDataApi.writeTradeLog("ZBF", "80001", "登录成功");
        EsDataApi.writeTradeLog("ZBF", "80001", "下单\n白糖2505");
        assertEquals(2, EsDataApi.getTradeLog("ZBF", "80001").size());
        // Lines come back in write order, with the newline stored as a space; logs are keyed by
        // both first arguments, so the other id's log is empty.
        assertEquals("下单 白糖2505", EsDataApi.getTradeLog("ZBF", "80001").get(1).getContent());
        assertTrue(EsDataApi.getTradeLog("ZBF", "80002").isEmpty());
    }
}
