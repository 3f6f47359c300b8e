/*
 * Checks the trade "about" hub. Each of five rows should start its matching screen, and the
 * monitoring-centre row should open a view intent for the stored address. The rows and screens
 * arrays are paired by index.
 */
package com.zenbenia.ui.common.setting.trade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EsTradeAboutActivityTest extends EsTest {

    @Test
    public void eachRowOpensItsScreen() {
        EsTradeAboutActivity hub = Robolectric.buildActivity(EsTradeAboutActivity.class).setup().get();
        // Kept in the same order as screens: the row at index i must start the screen class at
        // index i.
        int[] rows = {R.id.activity_es_trade_about_rl_benefit, R.id.activity_es_trade_about_rl_trade_log,
                R.id.activity_es_trade_about_rl_bill_query, R.id.activity_es_trade_about_rl_bank_transfer,
                R.id.activity_es_trade_about_rl_update_password};
        Class<?>[] screens = {EsBenefitChartActivit.class, EsTradeLogActivity.class, EsBillQueryActivity.class,
                EsBankTransferActivity.class, EsPasswordActivity.class};
        for (int i = 0; i < rows.length; i++) {
            hub.findViewById(rows[i]).performClick();
            // Lets the click's work finish before the started activity is read.
            idle();
            // getNextStartedActivity consumes the intent it returns, so each loop pass sees only
            // the screen started by its own click.
            assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
        hub.findViewById(R.id.activity_es_trade_about_rl_turn_to_monitoring_center).performClick();
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The data string must equal the stored monitoring-centre address, so the link follows
        // whatever is set there.
        assertEquals(EsSPHelperProxy.getMonitorCenterAddress(app()), page.getDataString());
    }
}
