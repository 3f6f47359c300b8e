/*
 * Tests the contract search screen, opened by route with the favourite fragment as its source.
 * Typing a key must list exactly its matches. Clearing the text gives an empty list, and a key
 * with no match shows the no-content panel. Picking a result must reach the later screens: the
 * tactic order, the trade tab with its click order, and, for this source, the K-line screen and
 * the favourite list.
 */
package com.zenbenia.ui.quote.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbenia.estar.MainActivity;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.api.EsUIApi;
import com.zenbenia.ui.data.quote.EsFavoriteListData;
import com.zenbenia.ui.quote.kline.KLineActivity;
import com.zenbenia.ui.quote.option.EsTacticOrderActivity;
import com.zenbenia.ui.trade.point.EsTradeClickOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EsSearchActivityTest extends EsTest {

    private EsSearchActivity mActivity;

    @Before
    public void openSearch() {
        codeTableLoaded();
        // The source extra is the favourite fragment, which is why a pick below opens K-line, adds
        // a favourite and finishes the screen.
        ARouter.getInstance().build("/search/activity")
                .withString(EsSearchActivity.KEY_SEARCH_SOURCE, "EsFavoriteFragment").navigation(app());
        mActivity = startNext(EsSearchActivity.class);
    }

    /**
     * Reads laid-out children, so only the rows on screen are returned, in display order.
     */
    private List<String> shownNumbers() {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < mActivity.mSearchListView.getChildCount(); i++) {
            View row = mActivity.mSearchListView.getChildAt(i);
            numbers.add(((TextView) row.findViewById(R.id.es_item_search_contract_tv_no)).getText().toString());
        }
        return numbers;
    }

    private int rows() {
        RecyclerView list = mActivity.mSearchListView;
        // Returns -1 while the list is hidden, so a wait can tell a hidden list apart from a
        // visible empty one.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : -1;
    }

    @Test
    public void typedKeyShowsExactlyItsMatchesAndEmptyTextAnEmptyList() {
        mActivity.mEditText.setText("c");
        // The key is typed in two steps, and only the matches for the final key may show, so
        // results for the earlier key must not replace them.
        mActivity.mEditText.setText("cf");
        waitFor("the matches of CF", () -> rows() == 2);
        idle();
        assertEquals(Arrays.asList("ZCE|F|CF|2505", "ZCE|F|CF|2509"), shownNumbers());

        mActivity.mEditText.setText("");
        idle();
        // Empty text leaves the list visible with no rows rather than hidden, and the no-content
        // panel stays hidden.
        assertEquals(0, rows());
        assertEquals(View.GONE, mActivity.mRlNoContent.getVisibility());
    }

    @Test
    public void keyMatchingNothingShowsTheNoContentPanel() {
        mActivity.mEditText.setText("xyz");
        waitFor("the no-content panel", () -> mActivity.mRlNoContent.getVisibility() == View.VISIBLE);
        // With no match the list is hidden and the panel shows in its place.
        assertEquals(View.GONE, mActivity.mSearchListView.getVisibility());
    }

    private void pick(String name) {
        mActivity.mEditText.setText(name);
        waitFor("the match", () -> rows() > 0);
        idle();
        // Taps the first shown match; callers give a name that makes their contract that first
        // match.
        mActivity.mSearchListView.getChildAt(0).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedOptionReachesATacticOpenedLater() {
        pick("白糖2505购5800");
        EsTacticOrderActivity tactic = Robolectric.buildActivity(EsTacticOrderActivity.class).setup().get();
        // A tactic screen built after the pick already shows the picked option contract.
        assertTrue(text(tactic, R.id.es_activity_tactic_order_profit_view).startsWith("合约：白糖2505购5800"));
    }

    @Test
    public void pickedContractReachesTheTradeTabAndItsClickOrder() {
        pick("豆粕2505");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.es_fragment_nav_trade).performClick();
        idle();
        // The trade tab shows the picked contract's number.
        assertEquals("DCE|F|M|2505", text(main, R.id.es_fragment_trade_tv_contract));
        main.findViewById(R.id.es_fragment_trade_tv_click_order).performClick();
        EsTradeClickOrderActivity click = startNext(EsTradeClickOrderActivity.class);
        // The click-order title starts with the contract number once its price has arrived.
        waitFor("the price", () -> text(click, R.id.toolbar_title).startsWith("DCE|F|M|2505 2"));
    }

    @Test
    public void tapFromFavouritesOpensKLineAndAddsTheFavourite() {
        pick("白糖2509");

        Intent kline = shadowOf(app()).getNextStartedActivity();
        assertEquals(KLineActivity.class.getName(), kline.getComponent().getClassName());
        assertEquals("ZCE|F|SR|2509", kline.getStringExtra(EsUIApi.KEY_KLINE_CONTRACT_NO));
        assertTrue(EsFavoriteListData.getInstance().getFavoriteContractNos().contains("ZCE|F|SR|2509"));
        // Opening K-line also finishes the search screen, so the back key does not return to it.
        assertTrue(mActivity.isFinishing());
    }
}
