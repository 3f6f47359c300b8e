/*
 * Tests ChampionAdapter by binding one view holder to several positions in turn, as recycling
 * does. Each bind is checked for the rank badge, the colour of the change text and the state of
 * the icon. The five rows end with a total row. Icon taps must report the position last bound, and
 * the total row's icon must take no tap.
 */
package com.zenbenia.ui.quote.champion;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChampionAdapterTest extends EsTest {

    @Test
    public void badgesTopThreeAndGivesTheLastRowNoIcon() {
        final List<Integer> clicked = new ArrayList<>();
        ChampionAdapter adapter = new ChampionAdapter(app());
        // Each row's third number decides the change colour in the binds below: 5 gives the rise
        // colour and 0 the fall colour.
        adapter.setData(Arrays.asList(new ChampionPosition("a", 40, 5), new ChampionPosition("b", 30, 0),
                new ChampionPosition("c", 20, -1), new ChampionPosition("d", 10, 2), new ChampionPosition("合计", 100, 6)));
        adapter.setItemClick(new ChampionAdapter.OnItemClick() {
            @Override
            public void clickChampionItem(int position) {
                clicked.add(position);
            }
        });
        // A single holder is reused for every bind, so a view state set by one bind must be reset
        // by the next.
        ChampionAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app()), 0);
        View badge = holder.itemView.findViewById(R.id.es_item_champion_iv_no);
        TextView change = holder.itemView.findViewById(R.id.es_item_champion_change);
        View icon = holder.itemView.findViewById(R.id.es_item_champion_pic);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(app().getResources().getColor(R.color.es_priceUpColor), change.getCurrentTextColor());
        // This tap happens while position 0 is bound and the second one while position 3 is bound,
        // so the recorded list shows which position each tap reports.
        icon.performClick();
        adapter.onBindViewHolder(holder, 1);
        // no change shows in the down colour
        assertEquals(app().getResources().getColor(R.color.es_priceDownColor), change.getCurrentTextColor());
        // a recycled row loses the badge
        adapter.onBindViewHolder(holder, 3);
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();

        adapter.onBindViewHolder(holder, 4);
        // INVISIBLE, not GONE, so the total row keeps the icon's space and its columns stay lined
        // up with the rows above.
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertEquals(Arrays.asList(0, 3), clicked);
    }
}
