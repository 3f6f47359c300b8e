/*
 * Robolectric tests of the quote tab on the main screen. Each test builds MainActivity only after
 * a current plate exists. It then drives the contract list, the plate drawer, the toolbar and the
 * sort screen, and checks what the rows and title show. Rows are read through their view holders,
 * so only rows laid out on screen can be checked. Expected counts, names and prices mostly come
 * from EsDataApi's contract data, so they follow that data. One test reads EsDataApi's private
 * subscription map by reflection, to check that hiding or stopping the tab and changing plate
 * leave only the visible rows subscribed.
 */
package com.zenbenia.ui.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.estar.EsNavFragment;
import com.zenbenia.estar.MainActivity;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.quote.EsFavoriteListData;
import com.zenbenia.ui.data.quote.EsQuoteListData;
import com.zenbenia.ui.quote.search.EsSearchActivity;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EsQuoteFragmentTest extends EsTest {

    /**
     * Kept so that a test can drive the activity's lifecycle (pause, stop, restart, resume) after
     * setup, not only read the activity.
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mMain;
    private RecyclerView mList;

    @Before
    public void openMain() {
        // The activity is built only once a current plate exists, so its first layout already
        // holds that plate's rows for the checks that follow.
        waitFor("the current plate", () -> EsQuoteListData.getInstance().getCurrentPlate() != null);
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mMain = mController.get();
        // Lets queued main-thread work finish, so the fragment and its rows are in place before
        // the list is looked up and read.
        idle();
        mList = mMain.findViewById(R.id.rv_quote_list);
    }

    /**
     * Calls findViewHolderForAdapterPosition, which returns null for a row that is not laid out,
     * so asking for an off-screen row fails with a NullPointerException rather than returning a
     * value.
     */
    private TextView cell(int row, int id) {
        return mList.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private String title() {
        TextView title = mMain.findViewById(R.id.quote_base_toolbar).findViewById(R.id.toolbar_title);
        return title.getText().toString();
    }

    /**
     * Clicks the drawer row through the ListView itself, then lets the resulting work run so the
     * title and list already show the new plate on return.
     */
    private void choosePlate(int index) {
        ListView plates = mMain.findViewById(R.id.es_activity_main_plate);
        // getChildAt counts from the first visible child, so index equals the plate's position
        // only while the drawer list is unscrolled; the index is also passed as both position and
        // id.
        plates.performItemClick(plates.getChildAt(index), index, index);
        idle();
    }

    @Test
    public void showsCurrentPlateContracts() {
        List<Contract> zce = EsDataApi.getPlateContracts("ZCE");
        assertEquals("郑商所", title());
        assertEquals(zce.size(), mList.getAdapter().getItemCount());
        assertEquals(zce.get(0).getContractName(), cell(0, R.id.es_item_quote_tv_name).getText().toString());
        // The expected text comes from the adapter's own static price formatter, so the check
        // follows any change in formatting and compares only which price is shown.
        assertEquals(EsQuoteListAdapter.price(zce.get(0).getLastPrice(), zce.get(0)), cell(0, R.id.es_item_quote_tv_last).getText().toString());
        // After this header tap, the change cell of the first row must end with a percent sign.
        mMain.findViewById(R.id.es_quote_fragment_header_single_rl_up_and_down).performClick();
        idle();
        assertTrue(cell(0, R.id.es_item_quote_tv_change).getText().toString().endsWith("%"));
    }

    @Test
    public void quoteUpdateReachesShownRow() {
        final Contract contract = EsDataApi.getContract("ZCE|F|SR|2505");
        // Both parts must hold: the contract's last price has moved off 5794, and the first row
        // shows that new price. A row still holding an old price keeps the wait going.
        waitFor("a moved price", () -> contract.getLastPrice() != 5794
                && cell(0, R.id.es_item_quote_tv_last).getText().toString()
                .equals(EsQuoteListAdapter.price(contract.getLastPrice(), contract)));
    }

    @Test
    public void plateChosenInDrawerChangesTitleAndList() {
        choosePlate(1);
        assertEquals("大商所", title());
        assertEquals(EsDataApi.getPlateContracts("DCE").size(), mList.getAdapter().getItemCount());
        // The first row of that plate is pinned by name as well as counted, so a list that keeps
        // the old plate's rows fails even when the counts happen to match.
        assertEquals("豆粕2505", cell(0, R.id.es_item_quote_tv_name).getText().toString());
    }

    /** The contracts subscribed, each with how many screens subscribe it. */
    @SuppressWarnings("unchecked")
    static Map<String, Integer> subscriptions() throws ReflectiveOperationException {
        // The field is looked up by name, so renaming it makes getDeclaredField throw
        // NoSuchFieldException, which reaches the test through the declared
        // ReflectiveOperationException; get(null) works because the field is static.
        Field field = EsDataApi.class.getDeclaredField("sSubscriptions");
        field.setAccessible(true);
        return (Map<String, Integer>) field.get(null);
    }

    @Test
    public void onlyTheRowsInSightStaySubscribedOnceEach() throws ReflectiveOperationException {
        choosePlate(1);
        // Two round trips: the map must be empty each time the favourite tab hides the quote list,
        // so a second switch cannot leave a count behind from the first.
        for (int i = 0; i < 2; i++) {
            mMain.findViewById(R.id.es_fragment_nav_favorite).performClick();
            idle();
            assertEquals(Collections.emptyMap(), subscriptions());
            mMain.findViewById(R.id.es_fragment_nav_quote).performClick();
            idle();
        }
        // Stopping the activity while the quote tab shows must release every subscription as well.
        mController.pause().stop();
        assertEquals(Collections.emptyMap(), subscriptions());
        mController.restart().resume();
        idle();
        // A different plate is chosen after the restart, so any entry left from the earlier plate
        // would break the map comparison below.
        choosePlate(2);
        LinearLayoutManager rows = (LinearLayoutManager) mList.getLayoutManager();
        Map<String, Integer> inSight = new HashMap<>();
        // Only positions from the first to the last visible row are expected, each with a count of
        // 1. Rows scrolled out of sight must not be subscribed, and a row must never be counted
        // twice.
        for (int i = rows.findFirstVisibleItemPosition(); i <= rows.findLastVisibleItemPosition(); i++) {
            inSight.put(EsDataApi.getPlateContracts("SHFE").get(i).getContractNo(), 1);
        }
        assertEquals(inSight, subscriptions());
    }

    @Test
    public void plateWithoutPermissionShowsChargeNotice() {
        // This plate lacks permission, so the title still changes to it but a toast carries the
        // charge notice string.
        choosePlate(5);
        assertEquals("芝商所", title());
        assertEquals(mMain.getString(R.string.es_quote_charge_notice), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longTapTogglesFavourite() {
        Contract contract = EsDataApi.getContract("ZCE|F|SR|2505");
        // The first long press marks the contract as favourite and puts a star before its name;
        // the second undoes both, so the same gesture toggles.
        mList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        assertTrue(EsFavoriteListData.getInstance().isFavoriteContract(contract));
        assertEquals("★白糖2505", cell(0, R.id.es_item_quote_tv_name).getText().toString());
        mList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        assertFalse(EsFavoriteListData.getInstance().isFavoriteContract(contract));
        assertEquals("白糖2505", cell(0, R.id.es_item_quote_tv_name).getText().toString());
    }

    /** Hears what the screens ask of the main screen. */
    public static class Heard {
        /**
         * Actions in the order they arrived; the rest of each event is dropped.
         */
        final List<Integer> mActions = new ArrayList<>();

        @Subscribe
        public void onEvent(EsEventMessage event) {
            mActions.add(event.getAction());
        }
    }

    @Test
    public void toolbarAsksForDrawersAndOpensSearch() {
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        View toolbar = mMain.findViewById(R.id.quote_base_toolbar);
        toolbar.findViewById(R.id.toolbar_left_first).performClick();
        toolbar.findViewById(R.id.toolbar_right_second).performClick();
        // A plain @Subscribe method runs in EventBus's POSTING mode, on the posting thread during
        // post, so both actions are already recorded when the clicks return and no idle is needed.
        assertEquals(Arrays.asList(EsEventMessage.ACTION_OPEN_LEFT_DRAWER, EsEventMessage.ACTION_OPEN_RIGHT_DRAWER), heard.mActions);
        toolbar.findViewById(R.id.toolbar_right_first).performClick();
        // Unlike the two drawer buttons, this button starts the search activity and posts no
        // event; the intent's Source extra names the quote fragment.
        Intent search = shadowOf(app()).getNextStartedActivity();
        assertEquals(EsSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("EsQuoteFragment", search.getStringExtra("Source"));
    }

    @Test
    public void jumpBeyondListDoesNothing() {
        EsNavFragment nav = (EsNavFragment) mMain.getFragmentManager().findFragmentById(R.id.es_activity_main_nav);
        // The quote fragment is taken as the first child fragment of the navigation fragment, so
        // this cast holds only while the quote tab is the first child added.
        EsQuoteFragment quote = (EsQuoteFragment) nav.getChildFragmentManager().getFragments().get(0);
        // The item count is one past the last row, so the presenter must start no K-line screen
        // for it.
        quote.mPresenter.jumpToKLine(mList.getAdapter().getItemCount());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void sortShowsPlateByChangePercent() {
        mMain.findViewById(R.id.es_quote_sort_main).performClick();
        SortQuoteActivity sort = startNext(SortQuoteActivity.class);
        RecyclerView list = sort.findViewById(R.id.es_activity_sort_quote_rv);
        // The sort screen lists all six contracts of the current plate.
        assertEquals(6, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.es_item_quote_tv_name);
        // PTA2505: 4912 over 4900 is the plate's largest rise
        assertEquals("PTA2505", first.getText().toString());
    }
}
