/*
 * Checks that the generated EventBus subscriber indexes agree with the @Subscribe annotations,
 * then drives the trade and funds screens through the default bus to see that their subscribers
 * react to their events. The first test reads each index's static SUBSCRIBER_INDEX map by
 * reflection and compares each indexed method's thread mode and sticky flag with the annotation on
 * the real method. The second test posts a mix of events from a background thread. It then checks
 * which effects are visible right after the thread ends and which appear only after idle(), so it
 * relies on each handler's thread mode. Later steps post from the test thread and expect the
 * screens to query the money again or show a toast.
 */
package com.zenbenia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.common.server.NetEventService;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.data.trade.EsTradePointData;
import com.zenbenia.ui.quote.funds.EsFundsFragment;
import com.zenbenia.ui.trade.EsTradeFragment;
import com.zenbenia.ui.trade.EsTradeMoneyDetailActivity;
import com.zenbenia.ui.trade.point.EsTradeClickOrderActivity;
import com.zenbenia.ui.util.EsReservePosOrder;
import com.zenbenia.ui.util.EsSPHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import zenbenia.test.MyEventBusIndex;

public class UiEventBusIndexTest extends EsTest {

    @Test
    public void indexedHandlersAreTheAnnotatedMethods() throws Exception {
        // Both the app's index and the test index are checked, and an indexed method without
        // @Subscribe is skipped rather than failed.
        for (Class<?> index : new Class<?>[]{UiEventBusIndex.class, MyEventBusIndex.class}) {
            Field field = index.getDeclaredField("SUBSCRIBER_INDEX");
            field.setAccessible(true);
            // The map field is static, so it is read with a null receiver, and the cast to a map
            // of SubscriberInfo is unchecked.
            for (SubscriberInfo info : ((Map<?, SubscriberInfo>) field.get(null)).values()) {
                for (Object m : info.getSubscriberMethods()) {
                    // Reading the fields "method", "threadMode" and "sticky" by name ties the test
                    // to the field names of EventBus's subscriber method class; a renamed field
                    // makes get throw NoSuchFieldException.
                    Method method = (Method) get(m, "method");
                    Subscribe s = method.getAnnotation(Subscribe.class);
                    if (s != null) {
                        // The method's toString is the failure message, so a mismatch names the
                        // exact handler.
                        assertEquals(method.toString(), get(m, "threadMode"), s.threadMode());
                        assertEquals(method.toString(), get(m, "sticky"), s.sticky());
                    }
                }
            }
        }
    }

    /**
     * Only fields declared on the object's own runtime class are found, not inherited ones.
     */
    private static Object get(Object o, String name) throws ReflectiveOperationException {
        Field field = o.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(o);
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, or a NullPointerException if no
     * view has the id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tradeClassesHearTheirEvents() throws Exception {
        codeTableLoaded();
        // The account number 80001 is the same one the money event below carries as its content.
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
        // The connection reports are answered before the trade tab's money query.
        EsSPHelper.setIsConnectNet(app(), false);
        // The flag was cleared just before the service starts, so the later wait for it being true
        // shows the service reported the connection.
        Robolectric.buildService(NetEventService.class).create();
        EventBus bus = EventBus.getDefault();
        // Posted sticky before either fragment exists, so the trade fragment still receives the
        // contract when it registers, as the assertion after the transaction checks.
        bus.postSticky(new EsEventMessage.Builder(EsEventMessage.ACTION_SELECT_CONTRACT).setContent("DCE|F|M|2505").buildEvent());
        EsTradeFragment trade = new EsTradeFragment();
        EsFundsFragment funds = new EsFundsFragment();
        // commitNow attaches both fragments synchronously, so their views exist for the assertion
        // on the next line.
        Robolectric.buildActivity(Activity.class).setup().get().getFragmentManager().beginTransaction().add(android.R.id.content, trade).add(android.R.id.content, funds).commitNow();
        assertEquals("DCE|F|M|2505", text(trade.getView(), R.id.es_fragment_trade_tv_contract));
        // Kept open so that its toolbar title can later be checked for the chosen contract's
        // quote.
        EsTradeClickOrderActivity click = Robolectric.buildActivity(EsTradeClickOrderActivity.class).setup().get();
        waitFor("the money", () -> text(trade.getView(), R.id.es_fragment_trade_money_bar).startsWith("权益 172625.00 可用 131625.00"));
        waitFor("the servers connected", () -> EsSPHelper.getIsConnectNet(app()));

        String sr = "ZCE|F|SR|2505";
        Contract quote = new Contract(sr, "白糖2505", EsDataApi.getContract(sr).getCommodity());
        // The last value, 123456789, is the one expected to appear after the name in the funds
        // plate text.
        quote.setQuote(5800, 5801, 5804, 5790, 5794, 5793, 5795, 1, 1, 123456789);
        // These three values are expected on the money bar as equity 1.00, available 2.00 and
        // margin 3.00.
        double[] money = {1, 2, 3};
        TradeEvent moneyEvent = new TradeEvent(TradeEvent.ACTION_MONEY, 1, "", "80001", money);
        TradeEvent fill = new TradeEvent(TradeEvent.ACTION_FILL, 1, "", sr, null);
        String total = text(funds.getView(), R.id.es_fragment_funds_tv_total);
        // Posting from a thread other than the main one separates the handlers: effects asserted
        // straight after join happened without the main looper, while those asserted only after
        // idle() waited for the main thread's queue.
        Thread poster = new Thread(() -> {
            bus.post(new NewsEvent(NewsEvent.ACTION_F10, 1, "", "", null));
            bus.post(new QuoteEvent(QuoteEvent.ACTION_QUOTE, 1, "", sr, quote));
            bus.post(fill);
            bus.post(new MonitorEvent(MonitorEvent.ACTION_DISCONNECT, 1, "", "", null));
            bus.post(new MonitorEvent(MonitorEvent.ACTION_PRICE_WARNING_TRIGGERED, 1, "", sr, null));
            bus.post(moneyEvent);
        });
        poster.start();
        // After join, every handler that ran on the posting thread has finished, so the assertions
        // below see its results.
        poster.join();
        assertSame(moneyEvent, TradeModel.getInstance().getLastReply());
        assertFalse(EsSPHelper.getIsConnectNet(app()));
        // Two notifications are expected from the events posted above.
        assertEquals(2, shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).size());
        // Still null before idle(), which shows that the fill handler had not yet run when the
        // posting thread ended.
        assertNull(EsReservePosOrder.getInstance().getLastFill());
        idle();
        assertSame(fill, EsReservePosOrder.getInstance().getLastFill());
        assertSame(quote, EsTradePointData.getInstance().getQuote());
        assertSame(money, EsTradePointData.getInstance().getMoney());
        assertTrue(text(funds.getView(), R.id.es_fragment_funds_plate).contains("白糖2505  123456789"));
        assertTrue(text(trade.getView(), R.id.es_fragment_trade_money_bar).startsWith("权益 1.00 可用 2.00 保证金 3.00"));
        // The total is compared with the text read before the posts, so any change made by the
        // quote or the money event passes.
        assertNotEquals(total, text(funds.getView(), R.id.es_fragment_funds_tv_total));
        // Switching to tab 3 makes the trade tab query the money again; the wait compares array
        // identity, so the reply only has to replace the array, not change its values.
        bus.post(new EsEventMessage.Builder(EsEventMessage.ACTION_SWITCH_TAB).setData(3).buildEvent());
        waitFor("the trade tab asking for money", () -> EsTradePointData.getInstance().getMoney() != money);

        EsTradeMoneyDetailActivity detail = Robolectric.buildActivity(EsTradeMoneyDetailActivity.class).setup().get();
        waitFor("the money detail", () -> text(detail.getWindow().getDecorView(), R.id.es_activity_trade_money_detail_tv).startsWith("权益 172625.00"));
        // The reference is kept so that the next quote can be shown to make the detail screen
        // query again, which replaces the stored array.
        double[] shown = EsTradePointData.getInstance().getMoney();
        bus.post(new QuoteEvent(QuoteEvent.ACTION_QUOTE, 1, "", sr, quote));
        waitFor("the detail asking again on a quote", () -> EsTradePointData.getInstance().getMoney() != shown);

        // The contract text is asserted with no wait, so the trade fragment must update it during
        // the post itself.
        bus.post(new EsEventMessage.Builder(EsEventMessage.ACTION_SELECT_CONTRACT).setContent(sr).buildEvent());
        assertEquals(sr, text(trade.getView(), R.id.es_fragment_trade_tv_contract));
        // The title must start with the contract number and then a space and a price beginning
        // with 5, which the quote set above supplies.
        waitFor("the chosen contract's quote", () -> text(click.getWindow().getDecorView(), R.id.toolbar_title).startsWith(sr + " 5"));
        // The same fill posted again from the test thread must already have raised the toast when
        // post returns.
        bus.post(fill);
        assertEquals(sr + " 成交", ShadowToast.getTextOfLatestToast());
    }
}
