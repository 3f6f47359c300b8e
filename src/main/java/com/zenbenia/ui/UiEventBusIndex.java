/*
 * Builds a fixed table that greenrobot EventBus consults when an object registers, mapping each
 * subscriber class to the names, event types and thread modes of its handler methods so the bus
 * does not have to scan that class by reflection. The static block fills SUBSCRIBER_INDEX once,
 * during class initialization, by calling putIndex for each entry. After that, getSubscriberInfo
 * only reads the table. The table is used once an instance is passed to EventBusBuilder.addIndex.
 * For a class with no entry, the lookup returns null and EventBus falls back to its own reflective
 * search of that class.
 */
package com.zenbenia.ui;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.event.KLineEvent;
import com.zenbenia.ui.event.MessageEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus's method finder calls this index with the class it is examining and uses the returned
 * metadata in place of scanning that class for annotated methods.
 */
public class UiEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object, so a subclass of a listed class finds no entry of its own.
     * It is written only inside the static block below. Because Java completes class
     * initialization before any thread can use the class, readers calling getSubscriberInfo see
     * the fully built table.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Must be assigned before the first putIndex call, because putIndex writes into this map.
        // Moving the assignment lower would cause a NullPointerException during class
        // initialization, which surfaces as an ExceptionInInitializerError.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each SubscriberMethodInfo names one handler method and its single parameter type. When
        // EventBus asks SimpleSubscriberInfo for the methods, it resolves each one with
        // getDeclaredMethod on the listed class. A renamed handler, a changed parameter type, or a
        // handler declared only in a superclass therefore makes registration throw an
        // EventBusException.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.stoplp.EsTriggeredStopLPOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.funds.EsFundsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EsEventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.system.EsCodeTableSettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.champion.EsChampionCompanyListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.trade.EsBillQueryActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        // These three handlers use BACKGROUND mode. Events posted from the main thread are queued
        // and delivered one at a time on EventBus's background poster, so slow work here delays
        // other BACKGROUND handlers, such as those of NetEventService and EsKLineData. Events
        // posted from any other thread run directly on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.TradeModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.condition.EsStrategyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.trade.EsTradeMoneyDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        // This entry and the other MAIN entries are delivered on the Android main thread. When an
        // event is posted from the main thread, the handler runs immediately inside the post call.
        // Otherwise the event is queued to the main looper.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.data.quote.EsFavoriteListData.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.trade.view.EsTradeMoneyInfoBar.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.champion.EsChampionListPresenterImpl.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.view.EsOpTacticProfitView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.util.EsTradeNotification.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("Event", MonitorEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.calendar.EsTradeCalendarActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers are named "Event" but stay distinct, because lookup matches the name
        // together with the parameter type. Each overload must therefore keep its own parameter
        // class. An EsEventMessage post reaches only the first, and a MonitorEvent post reaches
        // only the second.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.pricewarning.EsPriceWarnEditActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("Event", MonitorEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.login.EsSmsAuthenticationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.quote.login.EstarLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.favorite.EsFavoriteFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        // The key is the class literal exactly as written here. Registration looks up the runtime
        // class of the registered object, so this literal has to name the very class whose
        // instances are passed to register, or the entry is never found.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.condition.EsStrategyData.EsStrategyData.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.login.EsAccountSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EsEventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.condition.EsTriggeredConditionalOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.login.EsAuthenticationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        // Subscribes to all four data-api event streams, each in BACKGROUND mode. Work done here
        // therefore shares the background poster with the other BACKGROUND subscribers and does
        // not run on the main thread when the event comes from the main thread.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.server.NetEventService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("hisQuoteEvent", HisQuoteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("monitorEvent", MonitorEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.stopLossOpen.EsStopLossOpenActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        // KLineEvent comes from this module's own ui.event package, unlike the data-api events
        // used elsewhere. Only the KLine classes listed in this block (KLineActivity,
        // EsKLineDrawLineWindow and KLineView) receive it.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.kline.KLineActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", KLineEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("Event", MonitorEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.pricewarning.EsPriceWarningActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", MonitorEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.kline.EsF10Activity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.funds.EsFundsPlateView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        // ASYNC is the only mode of its kind in this table. Each QuoteEvent is handed to a
        // separate thread from EventBus's executor, even when posted from a worker thread. Calls
        // can therefore overlap one another and the posting code, so any state the handler touches
        // must tolerate concurrent access.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.data.quote.EsOptionListData.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.ASYNC),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.data.quote.EsQuoteListData.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        // The five-argument form sets priority 0 and sticky true. At registration, onStickyEvent
        // immediately receives the most recent EsEventMessage stored by postSticky, if one exists.
        // onEvent, for the same type, receives only events posted after registration. A normal
        // post of an EsEventMessage reaches both handlers.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.trade.EsTradeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStickyEvent", EsEventMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.login.EsMultiLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.trade.EsBenefitPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.champion.EsChampionTrendActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.search.SearchPresenterImpl.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.about.EsUploadDailyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument constructor defaults to ThreadMode.POSTING with priority 0 and no
        // sticky delivery. onEvent therefore runs synchronously on whatever thread calls post,
        // including the main thread when the poster is on it.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.trade.TradePresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EsEventMessage.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.favorite.favoritequote.EsFavoriteQuotePresenterImpl.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("hisQuoteEvent", HisQuoteEvent.class, ThreadMode.MAIN),
        }));

        // Subscribes to four event types in BACKGROUND mode. If several of these are posted from
        // the main thread in quick succession, they are handled in posting order on the background
        // poster rather than concurrently.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.data.quote.EsKLineData.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("hisQuoteEvent", HisQuoteEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.BACKGROUND),
        }));

        // MessageEvent is the only subscription to that type in this table, so removing or
        // renaming this handler leaves MessageEvent posts with no indexed receiver.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.EsSettingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("MessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.kline.EsKLineDrawLineWindow.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", KLineEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.option.EsTacticOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
        }));

        // The handler is named "Event" but takes TradeEvent. Delivery is decided by parameter
        // type, not by method name, so a single TradeEvent post reaches this method as well as
        // every registered tradeEvent handler in the other classes.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.trade.EsPasswordActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.data.trade.EsTradePointData.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.option.EsOptionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EsEventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.util.EsReservePosOrder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.condition.EsConditionalOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.SortQuoteActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.EsQuoteFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.login.EsRestPasswordActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.message.EsMessageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.trade.view.EsPositionStopLossPanelActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.login.EsLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        // This entry lists three handlers, one for each of EsEventMessage, QuoteEvent and
        // TradeEvent, all on the main thread. Because they are separate methods, an event of one
        // type never triggers the handlers for the other types.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.trade.point.EsTradeClickOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.stoplp.EsStopLPOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.pricewarning.EsTriggeredPriceWarningActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", MonitorEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.quote.kline.KLineView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", KLineEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.login.EsAccountDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.cloudservice.CloudServicePresenterImpl.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("newsEvent", NewsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.data.quote.EsOpTacticData.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.setting.trade.EsBankTransferActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tradeEvent", TradeEvent.class, ThreadMode.MAIN),
        }));

        // Last entry in the table. A new subscriber class needs its own putIndex call with a
        // matching method name and parameter type. Otherwise it gets no entry and EventBus locates
        // its handlers reflectively instead.
        putIndex(new SimpleSubscriberInfo(com.zenbenia.ui.common.news.EsNewsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", EsEventMessage.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys each entry by getSubscriberClass(). A second entry for the same class replaces the
     * first rather than merging with it, so all handlers of one class must go in a single
     * SimpleSubscriberInfo.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * For a class that has an entry, EventBus uses only the methods listed here and does not scan
     * that class, so a subscribe-annotated method left out of its entry is never called. Classes
     * without an entry fall back to EventBus's reflective search.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // This is an exact-class lookup with no walk up the type hierarchy. For example, a
        // subclass of KLineView that is not listed returns null here, even though KLineView itself
        // has an entry.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // A null result means there is no entry for this class, which tells EventBus to
            // examine the class itself.
            return null;
        }
    }
}
