/*
 * A prebuilt EventBus subscriber index. A static block registers each subscriber class with its
 * handler method names and event types, all delivered on the main thread, and marks each class
 * with the flag that tells EventBus to also check superclasses. EventBus passes a class to
 * getSubscriberInfo to look up this metadata. The map is filled once when the class loads and is
 * only read afterwards.
 */
package zenbenia.test;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.HisQuoteEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.estar.EsNavFragment;
import com.zenbenia.estar.MainActivity;
import com.zenbenia.estar.StartActivity;
import com.zenbenia.estar.plate.EsQuotePlate;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus的订阅者索引
 */

public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Holds one entry per subscriber class. Registering the same class again replaces its earlier
     * entry.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        //StartActivity接收行情和历史行情的更新
        putIndex(new SimpleSubscriberInfo(StartActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("quoteEvent", QuoteEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("hisQuoteEvent", HisQuoteEvent.class, ThreadMode.MAIN),
        }));

        //EsNavFragment接收EsEventMessage事件
        putIndex(new SimpleSubscriberInfo(EsNavFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
        }));

        //EsQuotePlate接收EsEventMessage事件
        putIndex(new SimpleSubscriberInfo(EsQuotePlate.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
        }));

        //MainActivity接收EsEventMessage事件
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("Event", EsEventMessage.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys each entry by its own subscriber class, so a lookup by a subclass does not match it.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> c) {
        // Looks up the exact class. Any class not registered above gives null.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(c);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
