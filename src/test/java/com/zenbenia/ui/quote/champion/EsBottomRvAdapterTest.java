/*
 * Tests the bottom choice popup and its EsBottomRvAdapter. The popup is shown with three choices
 * and index 1 preselected. One view holder is bound to positions 1 and 2 to check the selected
 * mark and which divider line shows. A tap on the choice then has to report the bound position and
 * close the popup.
 */
package com.zenbenia.ui.quote.champion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.popupwindow.BottomRecyclerviewPopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EsBottomRvAdapterTest extends EsTest {

    @Test
    public void marksTheSelectedChoiceAndReportsATapThenCloses() {
        // A real activity gives the popup a decor view to attach to, which show needs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> chosen = new ArrayList<>();
        BottomRecyclerviewPopupWindow popup = new BottomRecyclerviewPopupWindow(activity, Arrays.asList("a", "b", "c"), 1,
                new BottomRecyclerviewPopupWindow.onItemClick() {
                    @Override
                    public void onClickItem(int position) {
                        chosen.add(position);
                    }
                });
        popup.show(activity.getWindow().getDecorView());
        // The popup's content view is the RecyclerView itself, so its adapter can be driven
        // directly, without touching rows.
        RecyclerView.Adapter<EsBottomRvAdapter.ViewHolder> adapter = ((RecyclerView) popup.getContentView()).getAdapter();
        EsBottomRvAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        View value = holder.itemView.findViewById(R.id.es_item_bottom_choose);

        adapter.onBindViewHolder(holder, 1);
        // Position 1 is selected because the popup was built with 1 as its selected index.
        assertTrue(value.isSelected());
        // items sit in pairs: an odd one shows its left line
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.es_item_bottom_divide_line_left).getVisibility());
        // For odd position 1 the right line is hidden; even position 2 below shows its right line
        // instead.
        assertEquals(View.INVISIBLE, holder.itemView.findViewById(R.id.es_item_bottom_divide_line_right).getVisibility());
        adapter.onBindViewHolder(holder, 2);
        assertFalse(value.isSelected());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.es_item_bottom_divide_line_right).getVisibility());

        // The holder was last bound to position 2, so the tap must report 2 rather than the
        // preselected 1.
        value.performClick();
        assertEquals(Arrays.asList(2), chosen);
        // Closing is part of the tap, so a caller need not dismiss the popup itself.
        assertFalse(popup.isShowing());
    }
}
