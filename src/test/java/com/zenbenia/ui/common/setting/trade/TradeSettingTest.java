/*
 * Checks the trade-settings screens. The rows of the main trade-settings screen should open the
 * stop-loss, market-price and fingerprint screens. The market-price choice is stored per exchange
 * group, and the fingerprint screen stores consent only on confirm.
 */
package com.zenbenia.ui.common.setting.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TradeSettingTest extends EsTest {

    @Test
    public void rowsOpenTheirScreens() {
        EsTradeSettingActivity screen = Robolectric.buildActivity(EsTradeSettingActivity.class).setup().get();
        screen.findViewById(R.id.es_activity_trade_setting_stop_loss).performClick();
        // Each row is clicked and its screen is picked up before the next click, so every
        // startNext matches exactly one click.
        startNext(EsStopLossParamsSettingActivity.class);
        screen.findViewById(R.id.es_activity_trade_setting_market_price).performClick();
        startNext(EsMarketPriceOrderSettingActivity.class);
        screen.findViewById(R.id.es_activity_trade_setting_finger_printer).performClick();
        startNext(EsFingerPrinterWarningActivity.class);
    }

    @Test
    public void marketPriceChoiceIsStoredPerExchangeGroup() {
        // Only the CFFEX group's price up/down row is tapped, on a screen that is then dropped.
        Robolectric.buildActivity(EsMarketPriceOrderSettingActivity.class).setup().get()
                .findViewById(R.id.es_market_price_rl_price_up_down_order_CFFEX).performClick();
        EsMarketPriceOrderSettingActivity screen = Robolectric.buildActivity(EsMarketPriceOrderSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.mTvCheckPriceUpDownOrderCffex.getVisibility());
        assertEquals(View.GONE, screen.mTvCheckStopOrderCffex.getVisibility());
        // The common group is untouched and keeps its stop-order choice, so a choice in one group
        // does not change the other.
        assertEquals(View.VISIBLE, screen.mTvCheckStopOrderCommon.getVisibility());
        assertEquals(View.GONE, screen.mTvCheckPriceUpDownOrderCommon.getVisibility());
    }

    @Test
    public void fingerPrinterConfirmStoresConsentCancelDoesNot() {
        EsFingerPrinterWarningActivity screen = Robolectric.buildActivity(EsFingerPrinterWarningActivity.class).setup().get();
        screen.findViewById(R.id.es_finger_printer_activity_cancel).performClick();
        // Cancel closes the screen as well, but leaves consent unstored.
        assertTrue(screen.isFinishing());
        assertFalse(EsSPHelperProxy.getFingerPrinterAgreed(app()));
        // A new screen is used because the first one has already finished.
        screen = Robolectric.buildActivity(EsFingerPrinterWarningActivity.class).setup().get();
        screen.findViewById(R.id.es_finger_printer_activity_confirm).performClick();
        assertTrue(screen.isFinishing());
        // Confirm both stores consent and closes the screen.
        assertTrue(EsSPHelperProxy.getFingerPrinterAgreed(app()));
    }
}
