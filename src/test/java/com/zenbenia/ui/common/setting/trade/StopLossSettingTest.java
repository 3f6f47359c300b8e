/*
 * Checks the stop-loss settings hub and the screens it opens. Each test changes a value on one
 * screen and then builds a fresh screen to check that the value was stored and is shown again. The
 * hub helper builds a new hub each time. Sub-screens are built from the intent the hub's click
 * started, and the hub is paused and resumed so it reloads the values chosen there.
 */
package com.zenbenia.ui.common.setting.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StopLossSettingTest extends EsTest {

    private static EsStopLossParamsSettingActivity hub() {
        // Builds a new, fully set-up hub, so its views show stored values rather than the state of
        // an earlier instance.
        return Robolectric.buildActivity(EsStopLossParamsSettingActivity.class).setup().get();
    }

    @Test
    public void autoSwitchIsStoredAndShownOnReopen() {
        hub().mSwitchStopLossAuto.setChecked(true);
        assertEquals(true, EsSPHelperProxy.getStopLossAuto(app()));
        // A second hub built from scratch shows the switch on, which proves the value is read back
        // from storage.
        assertEquals(true, hub().mSwitchStopLossAuto.isChecked());
    }

    @Test
    public void strategyAndBenchmarkChosenInTheirScreensShowInTheHub() {
        // Kept as a controller because the hub has to be paused and resumed to show choices made
        // on other screens.
        ActivityController<EsStopLossParamsSettingActivity> hub = Robolectric.buildActivity(EsStopLossParamsSettingActivity.class).setup();
        hub.get().mRlDefaultStrategy.performClick();
        startNext(EsDefaultStrategyActivity.class).mRlStopSurplus.performClick();
        // Lets the strategy choice finish before the next row opens its own screen.
        idle();
        hub.get().mRlBenchmarkPrice.performClick();
        startNext(EsBenchmarkPriceActivity.class).mRlLastPrice.performClick();
        // The hub reloads both labels only when it resumes; reading them without this would show
        // the old values.
        hub.pause().resume();
        assertEquals("限价止盈", hub.get().mTvDefaultStrategy.getText().toString());
        assertEquals("下单时最新价", hub.get().mTvBenchmarkPrice.getText().toString());

        EsDefaultStrategyActivity strategy = Robolectric.buildActivity(EsDefaultStrategyActivity.class).setup().get();
        assertEquals(View.VISIBLE, strategy.mTvCheckStopSurplus.getVisibility());
        // Only the chosen strategy's check mark is visible; the other options stay hidden.
        assertEquals(View.GONE, strategy.mTvCheckStopBoth.getVisibility());
        EsBenchmarkPriceActivity benchmark = Robolectric.buildActivity(EsBenchmarkPriceActivity.class).setup().get();
        assertEquals(View.VISIBLE, benchmark.mTvCheckLastPrice.getVisibility());
        // Likewise, the benchmark screen marks only the latest-price choice.
        assertEquals(View.GONE, benchmark.mTvCheckOrderPrice.getVisibility());
    }

    @Test
    public void dialogStoresTheTappedPriceTypeUnderItsKey() {
        EsStopLossDefaultOrderPriceActivity screen = Robolectric.buildActivity(EsStopLossDefaultOrderPriceActivity.class).setup().get();
        screen.mRlStopProfit.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's list is the first child of its content view, reached this way because the
        // list has no id of its own.
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking list position 2 stores the value 2 under the stop-profit key.
        list.performItemClick(null, 2, 2);
        assertEquals(2, EsSPHelperProxy.getStopProfitPrice(app()));
        // The other key keeps 0, so a tap changes only the price type of the row that opened the
        // dialog.
        assertEquals(0, EsSPHelperProxy.getStopLoseAndBreakEvenPrice(app()));
        assertEquals("排队价", screen.mTvStopProfit.getText().toString());
        assertFalse(dialog.isShowing());
        screen = Robolectric.buildActivity(EsStopLossDefaultOrderPriceActivity.class).setup().get();
        assertEquals("排队价", screen.mTvStopProfit.getText().toString());
        // A fresh screen shows both stored values; the untouched key's 0 maps to the
        // opponent-price label.
        assertEquals("对手价", screen.mTvStopLoseAndBreakEven.getText().toString());
    }

    @Test
    public void defaultParamsRowOpensStopLossQuantity() {
        hub().mRlDefaultPointSetting.performClick();
        // peek leaves the intent in place, so startNext below can still build the quantity screen
        // from it.
        Intent intent = shadowOf(app()).peekNextStartedActivity();
        // The hub asks for quantity type 2; the value saved below is stored and read back under
        // that same type.
        assertEquals(2, intent.getIntExtra("type", 0));
        EsDefaultQtyActivity qty = startNext(EsDefaultQtyActivity.class);
        ((android.widget.EditText) qty.findViewById(R.id.es_activity_default_qty_et)).setText("5");
        qty.findViewById(R.id.es_activity_default_qty_save).performClick();
        assertEquals(5, EsSPHelperProxy.getDefaultQty(app(), 2));
        // Rebuilding with the hub's original intent gives the same type 2, so the saved 5 appears
        // in the field.
        qty = Robolectric.buildActivity(EsDefaultQtyActivity.class, intent).setup().get();
        assertEquals("5", ((android.widget.EditText) qty.findViewById(R.id.es_activity_default_qty_et)).getText().toString());
    }

    @Test
    public void orderPriceRowOpensItsScreen() {
        // The test only checks that the order-price row leads to the order-price screen.
        hub().mRlDefaultOrderPrice.performClick();
        startNext(EsStopLossDefaultOrderPriceActivity.class);
    }
}
