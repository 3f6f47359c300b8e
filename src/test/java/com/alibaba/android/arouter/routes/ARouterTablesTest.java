/*
 * Checks the route tables ARouter loads in the test app. Each path opens its screen. The
 * system-info service is one DeviceInfo whether found by interface or by path, and it reports the
 * build's model and release.
 */
package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbenia.ct.DeviceInfo;
import com.zenbenia.data.api.server.EsSystemInfo;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.common.setting.condition.EsConditionalOrderActivity;
import com.zenbenia.ui.common.setting.condition.EsStrategyActivity;
import com.zenbenia.ui.common.setting.pricewarning.EsPriceWarningActivity;
import com.zenbenia.ui.common.setting.stoplp.EsStopLPOrderActivity;
import com.zenbenia.ui.quote.search.EsSearchActivity;
import com.zenbenia.ui.trade.view.EsPositionStopLossPanelActivity;

import org.junit.Test;

public class ARouterTablesTest extends EsTest {

    @Test
    public void eachPathOpensItsScreen() {
        // Parallel arrays: path i must open screen i.
        String[] paths = {"/strategy/conditionalOrderActivity", "/strategy/positionStopLossPanelActivity",
                "/strategy/priceWarningActivity", "/strategy/stopLPOrderActivity", "/strategy/strategyActivity",
                "/search/activity"};
        Class<?>[] screens = {EsConditionalOrderActivity.class, EsPositionStopLossPanelActivity.class,
                EsPriceWarningActivity.class, EsStopLPOrderActivity.class, EsStrategyActivity.class,
                EsSearchActivity.class};
        codeTableLoaded();
        for (int i = 0; i < paths.length; i++) {
            ARouter.getInstance().build(paths[i]).navigation(app());
            // Runs the posted start so the intent is recorded before startNext reads it.
            idle();
            @SuppressWarnings("unchecked")
            Activity screen = startNext((Class<Activity>) screens[i]);
            // The path is the failure message, naming the route that failed.
            assertTrue(paths[i], !screen.isFinishing());
        }
    }

    @Test
    public void systemInfoByInterfaceAndByPathIsTheDevice() {
        EsSystemInfo byInterface = ARouter.getInstance().navigation(EsSystemInfo.class);
        Object byPath = ARouter.getInstance().build("/estarCTApi/systemInfo").navigation(app());
        assertTrue(byInterface instanceof DeviceInfo);
        // The two lookups must return one object, not two providers.
        assertSame(byInterface, byPath);
        assertEquals(Build.MODEL, byInterface.getDeviceModel());
        assertEquals(Build.VERSION.RELEASE, byInterface.getSystemVersion());
    }
}
