/*
 * Tests conditional and stop orders entered on the strategy screens as a user would, by typing
 * into fields and tapping buttons, then reading the rows that the list screens show. Each test
 * starts with the code table loaded and account 80001 set. The package-private static helpers
 * type, tap and listed keep the steps short. listed waits for a screen's es_strategy_list to hold
 * an exact number of rows and returns its first row's text. The expected strings give the row's
 * parts in order: kind, contract name, trigger, direction, quantity, order price and validity.
 */
package com.zenbenia.ui.common.setting.condition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.stopLossOpen.EsStopLossOpenActivity;
import com.zenbenia.ui.common.setting.stoplp.EsStopLPOrderActivity;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.data.setting.EsMessageData;
import com.zenbenia.ui.trade.view.EsPositionStopLossPanelActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EsStrategyActivityTest extends EsTest {

    @Before
    public void logIn() {
        codeTableLoaded();
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
    }

    /**
     * The view with this id must be an EditText, or the cast fails.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a view and lets its click handling finish, as the next tap comes after it. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Waits until the screen's list shows this many rows, and gives its first row. */
    static String listed(Activity screen, int rows) {
        final ListView list = screen.findViewById(R.id.es_strategy_list);
        // A list with no adapter yet counts as not ready.
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        // Items are cast to String, and for zero rows null is returned without reading any item.
        return rows == 0 ? null : (String) list.getAdapter().getItem(0);
    }

    @Test
    public void orderEnteredAsAUserWouldIsAcceptedAndListedButNotWithoutQuantity() throws InterruptedException {
        EsConditionalOrderActivity orders = Robolectric.buildActivity(EsConditionalOrderActivity.class).setup().get();
        // An empty list first means the single row checked at the end comes from this test's
        // order.
        listed(orders, 0);
        tap(orders, R.id.toolbar_right_first);
        // The first toolbar button of the orders screen opens the strategy screen.
        EsStrategyActivity strategy = startNext(EsStrategyActivity.class);
        type(strategy, R.id.et_strategy_input_contract, "ZCE|F|SR|2505");
        // Typing the contract number is enough for the panel to show the contract's name.
        assertTrue(((TextView) strategy.findViewById(R.id.trade_strategy_simple_panel)).getText().toString().startsWith("白糖2505"));
        type(strategy, R.id.et_strategy_price_trigger_price, "6000");
        type(strategy, R.id.et_strategy_condition_order_fixed_price, "6001");
        // No quantity has been typed yet, so the sell tap must be stopped with a prompt.
        tap(strategy, R.id.trade_strategy_button_sell);
        // The fixed pause and idle() give any later toast time to appear, so a count of exactly
        // one shows only the quantity prompt was raised and the screen stayed open.
        Thread.sleep(300);
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertFalse(strategy.isFinishing());

        type(strategy, R.id.et_strategy_input_qty, "2");
        // Cover and long-term show up in the row as 卖平 and 长期有效.
        tap(strategy, R.id.ll_strategy_opencover_cover);
        tap(strategy, R.id.ll_strategy_validtype_longterm);
        tap(strategy, R.id.trade_strategy_button_sell);
        waitFor("the order accepted", strategy::isFinishing);
        // The trigger 6000 appears as 最新价>=6000 and the fixed price 6001 as 委托价6001.
        assertEquals("条件单 白糖2505 最新价>=6000 卖平 2手 委托价6001 长期有效", listed(orders, 1));
    }

    @Test
    public void serverRefusesAZeroQuantityAndAQueryWithoutAccount() {
        // The contract comes from the intent extra instead of being typed.
        EsStrategyActivity strategy = Robolectric.buildActivity(EsStrategyActivity.class,
                new Intent().putExtra(EsStrategyActivity.KEY_CONTRACT_NO, "ZCE|F|SR|2505")).setup().get();
        // A quantity of 0 gets past the screen's own check, since one was entered, and is refused
        // by the server with 委托数量无效.
        type(strategy, R.id.et_strategy_input_qty, "0");
        type(strategy, R.id.et_strategy_price_trigger_price, "6000");
        type(strategy, R.id.et_strategy_condition_order_fixed_price, "6001");
        tap(strategy, R.id.trade_strategy_button_buy);
        waitFor("the refusal", () -> "委托数量无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(strategy.isFinishing());

        // With no account, the orders query is refused and the refusal text appears on the empty
        // label.
        EsLoginAccountData.getInstance().setCurrentAccount(null);
        EsConditionalOrderActivity orders = Robolectric.buildActivity(EsConditionalOrderActivity.class).setup().get();
        TextView empty = orders.findViewById(R.id.es_strategy_list_empty);
        waitFor("the refused query", () -> "账号未登录".equals(empty.getText().toString()));
    }

    @Test
    public void openOrderTriggersWhenThePriceMeetsItAndGetsItsStopLoss() {
        // The message store exists before the order is placed; its first message is checked after
        // the fill.
        EsMessageData.getInstance();
        EsStopLossOpenActivity setting = Robolectric.buildActivity(EsStopLossOpenActivity.class).setup().get();
        // With stop-loss on open switched on, the strategy screen shows its stop-loss row, as
        // asserted next.
        tap(setting, R.id.es_stop_loss_open_switch);
        assertTrue(EsSPHelperProxy.getStopLossOpen(app()));

        EsStrategyActivity strategy = Robolectric.buildActivity(EsStrategyActivity.class,
                new Intent().putExtra(EsStrategyActivity.KEY_CONTRACT_NO, "ZCE|F|SR|2505")).setup().get();
        assertEquals(View.VISIBLE, strategy.findViewById(R.id.es_stop_loss_rl).getVisibility());
        type(strategy, R.id.et_strategy_input_qty, "1");
        // The trigger is latest price >=5700, met at once, so the order triggers and fills at its
        // order price of 5794.
        type(strategy, R.id.et_strategy_price_trigger_price, "5700");
        type(strategy, R.id.et_strategy_condition_order_fixed_price, "5794");
        // Worked numbers: a long fill at 5794 less the stop-loss difference of 10 gives 5784, the
        // trigger and order price of the stop row checked at the end.
        type(strategy, R.id.et_strategy_stoploss_price_difference, "10");
        type(strategy, R.id.et_strategy_stopprofit_price_difference, "20");
        // Tapping the strategy type hides the stop-profit row, so only a stop-loss order is
        // expected and the difference of 20 does not show.
        tap(strategy, R.id.ll_strategy_stoploss_strategy_type);
        assertEquals(View.GONE, strategy.findViewById(R.id.ll_strategy_stopprofit_row).getVisibility());
        tap(strategy, R.id.trade_strategy_button_buy);
        waitFor("the order accepted", strategy::isFinishing);

        EsTriggeredConditionalOrderActivity triggered = Robolectric.buildActivity(EsTriggeredConditionalOrderActivity.class).setup().get();
        // No validity was tapped, so the row shows the default 当日有效, followed by the trigger time.
        assertTrue(listed(triggered, 1).startsWith("条件单 白糖2505 最新价>=5700 买开 1手 委托价5794 当日有效 触发于"));
        assertEquals("白糖2505 成交 买开 1手 委托价5794 当日有效", EsMessageData.getInstance().getMessages().get(0));
        ListView list = triggered.findViewById(R.id.es_strategy_list);
        // Tapping the triggered row opens the stop-loss panel for the position it created: long, 1
        // lot.
        list.performItemClick(null, 0, 0);
        idle();
        EsPositionStopLossPanelActivity panel = startNext(EsPositionStopLossPanelActivity.class);
        assertEquals("白糖2505 多头 1手", ((TextView) panel.findViewById(R.id.es_position_stop_loss_position)).getText().toString());
        EsStopLPOrderActivity stops = Robolectric.buildActivity(EsStopLPOrderActivity.class).setup().get();
        assertEquals("止损 白糖2505 最新价<=5784 卖平 1手 委托价5784 长期有效", listed(stops, 1));
    }

    @Test
    public void positionPanelAddsAStopLossAboveAShortPosition() {
        // The panel is opened through an ARouter path with the contract, direction 'S' and
        // quantity 2, from the application context.
        ARouter.getInstance().build("/strategy/positionStopLossPanelActivity")
                .withString(EsPositionStopLossPanelActivity.KEY_CONTRACT_NO, "ZCE|F|SR|2505")
                .withChar(EsPositionStopLossPanelActivity.KEY_DIRECT, 'S')
                .withInt(EsPositionStopLossPanelActivity.KEY_QTY, 2).navigation(app());
        idle();
        EsPositionStopLossPanelActivity panel = startNext(EsPositionStopLossPanelActivity.class);
        // Direction 'S' is shown as 空头.
        assertEquals("白糖2505 空头 2手", ((TextView) panel.findViewById(R.id.es_position_stop_loss_position)).getText().toString());
        type(panel, R.id.es_position_stop_loss_price, "5900");
        tap(panel, R.id.es_position_stop_loss_confirm);
        waitFor("the answer", () -> "已提交".equals(ShadowToast.getTextOfLatestToast()));
        EsStopLPOrderActivity stops = Robolectric.buildActivity(EsStopLPOrderActivity.class).setup().get();
        // For a short position the stop at 5900 triggers on latest price >=5900 and buys to close
        // 2 lots at 5900.
        assertEquals("止损 白糖2505 最新价>=5900 买平 2手 委托价5900 长期有效", listed(stops, 1));
    }
}
