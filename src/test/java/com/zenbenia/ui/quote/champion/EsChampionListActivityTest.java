/*
 * Tests the ranking screens that follow a contract. The ranking screen is opened and checked for
 * its date, member order, total row and top-three badges. The test then switches the contract
 * through the bottom popup and sorts by position. The second test opens the structure view, ranks
 * it by net long, and follows a row to the member's trend and then to the member's contracts. Data
 * arrives asynchronously, so each step waits for the expected row count before reading. The
 * qualifier fixes the screen height so that every row is laid out and readable through its view
 * holder.
 */
package com.zenbenia.ui.quote.champion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** On a tall phone, so that the whole ranking shows. */
@Config(qualifiers = "h800dp")
public class EsChampionListActivityTest extends EsTest {

    /**
     * Uses findViewHolderForAdapterPosition, which is null for a row that is not laid out, so this
     * works only while the row is on screen.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static List<String> names(EsChampionListActivity screen) {
        // Runs pending work first, so that the names read reflect the latest data and ordering.
        idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.mRvChampion.getAdapter().getItemCount(); i++) {
            names.add(text(screen.mRvChampion, i, R.id.es_item_champion_company_name));
        }
        return names;
    }

    private static EsChampionListActivity openRanking() {
        codeTableLoaded();
        final EsChampionListActivity screen = Robolectric.buildActivity(EsChampionListActivity.class).setup().get();
        // Seven rows are six members plus the total row.
        waitFor("the ranking", () -> names(screen).size() == 7);
        return screen;
    }

    @Test
    public void rankingFollowsTheContractChosenAndSorts() {
        final EsChampionListActivity screen = openRanking();
        assertEquals("20250108", screen.mTvDate.getText().toString());
        assertEquals(Arrays.asList("一号期货", "二号期货", "三号期货", "四号期货", "五号期货", "六号期货", "合计"), names(screen));
        // The total row is last and carries its own position figure.
        assertEquals("61900", text(screen.mRvChampion, 6, R.id.es_item_champion_position));
        // The badge shows on the first three rows only; every later row, the total included, has
        // it GONE.
        for (int i = 0; i < 7; i++) {
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, screen.mRvChampion.findViewHolderForAdapterPosition(i)
                    .itemView.findViewById(R.id.es_item_champion_iv_no).getVisibility());
        }

        screen.findViewById(R.id.es_activity_rl_contract_or_company).performClick();
        PopupWindow chooser = shadowOf(app()).getLatestPopupWindow();
        idle();
        RecyclerView choices = (RecyclerView) chooser.getContentView();
        // The first contract in the chooser starts selected, matching the ranking already on
        // screen.
        assertTrue(choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.es_item_bottom_choose).isSelected());
        // Picking the second choice reloads the ranking for that contract, which has four members
        // plus the total.
        choices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.es_item_bottom_choose).performClick();
        waitFor("the other contract's ranking", () -> names(screen).size() == 5);
        assertEquals(Arrays.asList("三号期货", "一号期货", "五号期货", "二号期货", "合计"), names(screen));

        screen.findViewById(R.id.es_activity_champion_rl_sort_position).performClick();
        // Sorting by position reorders the members but keeps the total row last.
        assertEquals(Arrays.asList("二号期货", "五号期货", "一号期货", "三号期货", "合计"), names(screen));
        // The up indicator becomes visible after the sort is tapped.
        assertEquals(View.VISIBLE, screen.mEtvPositionUp.getVisibility());
    }

    @Test
    public void structureViewRanksNetLongAndRowOpensTheMembersTrend() {
        final EsChampionListActivity screen = openRanking();
        screen.findViewById(R.id.es_activity_champion_tv_position_struct).performClick();
        idle();
        screen.findViewById(R.id.es_activity_champion_rl_sort_struct_pure_buy_position).performClick();
        // net long = long - short, of the members holding more long than short
        waitFor("the net long ranking", () -> screen.mRvPositionStruct.getAdapter().getItemCount() == 4);
        idle();
        // The largest net long leads the structure ranking.
        assertEquals("5400", text(screen.mRvPositionStruct, 0, R.id.es_item_champion_position));
        // Tapping the icon of the top row opens that member's trend screen.
        screen.mRvPositionStruct.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.es_item_champion_pic).performClick();
        final EsChampionTrendActivity trend = startNext(EsChampionTrendActivity.class);
        // Each line holds a date, the position and its change; for example the second line's 470
        // is its 5400 minus the first line's 4930.
        waitFor("the member's trend", () -> trend.mTvData.getText().toString()
                .equals("20250107    4930    100\n20250108    5400    470\n"));
        // The company label on the trend screen opens the list of that member's contracts.
        trend.findViewById(R.id.es_activity_champion_trend_tv_company).performClick();
        final EsChampionCompanyListActivity company = startNext(EsChampionCompanyListActivity.class);
        waitFor("the member's contracts", () -> company.mTvData.getText().toString().contains("白糖2509    1800    -340"));
    }
}
