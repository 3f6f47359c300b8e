package com.zenbenia.estar;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.ui.UiEventBusIndex;
import com.zenbenia.ui.common.server.NetEventService;
import com.zenbenia.ui.data.quote.EsOpTacticData;
import com.zenbenia.ui.data.quote.EsOptionListData;
import com.zenbenia.ui.data.quote.EsQuoteListData;
import com.zenbenia.ui.data.trade.EsTradePointData;
import com.zenbenia.ui.util.EsReservePosOrder;
import com.zenbenia.ui.util.EsTradeNotification;

import org.greenrobot.eventbus.EventBus;

import zenbenia.test.MyEventBusIndex;

/**
 * The app: installs the event bus with both subscriber indexes and the router, keeps a crash log
 * of an uncaught exception, and starts the data module.
 */
public class EsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.builder()
                .addIndex(new UiEventBusIndex())
                .addIndex(new MyEventBusIndex())
                .installDefaultEventBus();
        ARouter.init(this);

        final Thread.UncaughtExceptionHandler systemHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                EsDataApi.saveException(throwable);
                if (systemHandler != null) {
                    systemHandler.uncaughtException(thread, throwable);
                }
            }
        });

        // The quote list keeps the current plate from the first code table on; the option holders
        // keep the option series and the option contract selected from then on.
        EsQuoteListData.getInstance();
        EsOptionListData.getInstance();
        EsOpTacticData.getInstance(this);
        EsDataApi.init(this);
        // The trade side's holders live with the app; the service follows the servers' connection.
        EsTradeNotification.getInstance();
        EsReservePosOrder.getInstance();
        EsTradePointData.getInstance();
        startService(new Intent(this, NetEventService.class));
    }
}
