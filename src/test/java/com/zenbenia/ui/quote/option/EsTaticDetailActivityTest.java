/*
 * Opens the option tab, then the tactic list through the toolbar's right button. The list must
 * hold every tactic from the raw JSON file, and tapping a tactic must open its order screen titled
 * with that tactic's name.
 */
package com.zenbenia.ui.quote.option;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenbenia.estar.MainActivity;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class EsTaticDetailActivityTest extends EsTest {

    @Test
    public void optionScreenListsEveryTacticAndATapOpensIt() {
        ActivityController<MainActivity> controller = EsOptionFragmentTest.openOptionTab();
        MainActivity main = controller.get();
        // The first right button of the option toolbar opens the tactic detail screen.
        main.findViewById(R.id.es_quote_option_favorite_base_toolbar).findViewById(R.id.toolbar_right_first).performClick();
        EsTaticDetailActivity detail = startNext(EsTaticDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.activity_tactic_order_detail_rv_strategy_type);
        idle();
        // res/raw/es_op_tactics.json holds eight tactics
        assertEquals(8, list.getAdapter().getItemCount());
        // getChildAt counts laid-out children, so index 2 equals adapter position 2 only while the
        // list is unscrolled.
        assertEquals("卖出看涨", ((TextView) list.getChildAt(2).findViewById(R.id.es_item_tactic_tv_name)).getText().toString());

        // The tapped tactic's name becomes the order screen's title.
        list.getChildAt(2).performClick();
        EsTacticOrderActivity order = startNext(EsTacticOrderActivity.class);
        assertEquals("卖出看涨", ((TextView) order.findViewById(R.id.toolbar_title)).getText().toString());
        // The main screen is stopped so that its option quotes stop once the test ends.
        controller.pause().stop();
    }
}
