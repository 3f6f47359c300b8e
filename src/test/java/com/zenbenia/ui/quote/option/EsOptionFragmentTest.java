/*
 * Tests the option tab on the main screen. A series is chosen from a dialog, and the T list must
 * then show its strikes in order, with the header naming the underlying. A price cell has to
 * change as live quotes arrive. Posting a select-contract event with an option contract number
 * must switch the series and place that strike in the list.
 */
package com.zenbenia.ui.quote.option;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.estar.MainActivity;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class EsOptionFragmentTest extends EsTest {

    /** The text of a cell of the T list (row 0 is the title). */
    private static String cell(View list, int row, int column) {
        // The list is a ViewGroup of rows and each row a ViewGroup of TextViews. The row index
        // counts the title row, and a missing row or column throws.
        return ((TextView) ((ViewGroup) ((ViewGroup) list).getChildAt(row)).getChildAt(column)).getText().toString();
    }

    /** The main screen showing the option tab; stopped after the test, so its quotes stop. */
    static ActivityController<MainActivity> openOptionTab() {
        // The code table is loaded first so that the option tab has series to offer.
        codeTableLoaded();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Tapping the option entry of the navigation bar shows the option tab.
        main.get().findViewById(R.id.es_fragment_nav_option).performClick();
        idle();
        return main;
    }

    @Test
    public void optionTabShowsTheChosenSeriesWithLiveQuotes() {
        MainActivity main = openOptionTab().get();
        main.findViewById(R.id.es_rl_option_bet_contractName).performClick();
        // Picks the second series in the dialog that the contract name opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();

        final View list = main.findViewById(R.id.es_option_tlist);
        // Six children are the title row and five strike rows.
        assertEquals(6, ((ViewGroup) list).getChildCount());
        String[] strikes = {"2850", "2900", "2950", "3000", "3050"};
        for (int i = 0; i < strikes.length; i++) {
            // i + 1 skips the title row; column 1 holds the strike.
            assertEquals(strikes[i], cell(list, i + 1, 1));
        }
        assertEquals("豆粕2505", cell(main.findViewById(R.id.es_view_option_header), 0, 0));
        // The first call price is recorded so that the wait can tell when a live quote replaces
        // it.
        final String call = cell(list, 1, 0);
        waitFor("a live quote", () -> !cell(list, 1, 0).equals(call));

        // A select-contract event for an option contract must switch the tab to that contract's
        // series.
        EventBus.getDefault().post(new EsEventMessage(0, EsEventMessage.ACTION_SELECT_CONTRACT, "ZCE|O|SR|2505C5800", null));
        idle();
        assertEquals("白糖期权", ((TextView) main.findViewById(R.id.es_rl_option_bet_contractName)).getText().toString());
        // 5800 sits at row 3, the third strike row, in the new series.
        assertEquals("5800", cell(list, 3, 1));
    }
}
