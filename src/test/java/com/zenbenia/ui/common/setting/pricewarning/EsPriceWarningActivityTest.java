/*
 * Drives the price-warning list and edit screens end to end. The add helper opens the edit screen
 * from the toolbar, fills in a contract and a price, and confirms. The listed helper waits until a
 * list holds an exact row count and returns its first row. The first test registers two warnings,
 * then opens the triggered screen and checks that only the one at or below the latest price moved
 * there. The second test submits an empty price and expects the server's refusal toast while the
 * edit screen stays open.
 */
package com.zenbenia.ui.common.setting.pricewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EsPriceWarningActivityTest extends EsTest {

    /**
     * Returns the edit screen so the caller can wait for isFinishing, which is how an accepted
     * warning shows itself; a refused one leaves the screen open.
     */
    private static EsPriceWarnEditActivity add(EsPriceWarningActivity warnings, String price) {
        warnings.findViewById(R.id.toolbar_right_first).performClick();
        // The toolbar click only requests the edit screen, so it is built here from that request
        // before its fields can be filled.
        EsPriceWarnEditActivity edit = startNext(EsPriceWarnEditActivity.class);
        ((EditText) edit.findViewById(R.id.es_price_warn_edit_contract)).setText("ZCE|F|SR|2505");
        ((EditText) edit.findViewById(R.id.es_price_warn_edit_price)).setText(price);
        edit.findViewById(R.id.es_price_warn_edit_confirm).performClick();
        return edit;
    }

    private static String listed(ListView list, int rows) {
        // Waiting for an exact count, not just a non-empty adapter, keeps item 0 from being read
        // while the list is half refreshed; the returned row is the first adapter item.
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return (String) list.getAdapter().getItem(0);
    }

    @Test
    public void warningTriggersWhenThePriceReachesIt() {
        codeTableLoaded();
        EsPriceWarningActivity warnings = Robolectric.buildActivity(EsPriceWarningActivity.class).setup().get();
        ListView waiting = warnings.findViewById(R.id.es_strategy_list);
        // Each add is waited on before the next one, so the second click on the toolbar never
        // lands while an edit screen is still confirming.
        waitFor("the first accepted", add(warnings, "9999")::isFinishing);
        waitFor("the second accepted", add(warnings, "5794")::isFinishing);
        // Both warnings have to sit in the waiting list before the triggered screen is opened;
        // otherwise the later count of 1 could come from a warning that was never stored.
        listed(waiting, 2);

        EsTriggeredPriceWarningActivity triggered = Robolectric.buildActivity(EsTriggeredPriceWarningActivity.class).setup().get();
        // The threshold 5794 is expected to have fired, so it leaves the waiting list and shows in
        // the triggered list with a trigger-time suffix; only the prefix is compared because that
        // time varies.
        assertTrue(listed((ListView) triggered.findViewById(R.id.es_strategy_list), 1).startsWith("预警 白糖2505 最新价>=5794 触发于"));
        // The 9999 warning did not fire, so the waiting list drops from 2 rows to 1 and keeps only
        // that one.
        assertEquals("预警 白糖2505 最新价>=9999", listed(waiting, 1));
    }

    @Test
    public void refusedWarningKeepsTheEditScreenWithTheServersText() {
        codeTableLoaded();
        // An empty price is sent to the server instead of being refused locally, so the check has
        // to wait for the server's toast text.
        EsPriceWarnEditActivity edit = add(Robolectric.buildActivity(EsPriceWarningActivity.class).setup().get(), "");
        waitFor("the refusal", () -> "触发条件无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }
}
