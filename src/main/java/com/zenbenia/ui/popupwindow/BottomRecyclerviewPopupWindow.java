/*
 * Builds a popup whose content is a two-column RecyclerView filled by EsBottomRvAdapter with the
 * given strings and selected index. The popup itself and the callback are both handed to the
 * adapter, so item taps are handled there. show anchors the popup to the bottom edge of the
 * parent's window.
 */
package com.zenbenia.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenbenia.ui.quote.champion.EsBottomRvAdapter;

import java.util.List;

/**
 * A chooser shown at the bottom of the screen: the choices in pairs, the current one selected; a
 * tap reports its index and closes the chooser.
 */
public class BottomRecyclerviewPopupWindow extends PopupWindow {

    public BottomRecyclerviewPopupWindow(Context context, List<String> data, int selectedIndex,
                                         onItemClick onItemClick) {
        // The RecyclerView is created inside the super call because the content view must exist
        // before the constructor body. It spans the full width, is only as tall as its rows, and
        // is focusable.
        super(new RecyclerView(context), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Read back from the popup, since no other reference to the view created above exists.
        RecyclerView rv = (RecyclerView) getContentView();
        rv.setBackgroundColor(Color.WHITE);
        // Two columns, so five choices lay out as three rows, the last one half filled.
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        EsBottomRvAdapter adapter = new EsBottomRvAdapter();
        adapter.setData(data);
        adapter.setSelectedIndex(selectedIndex);
        adapter.setItemClick(this, onItemClick);
        rv.setAdapter(adapter);
    }

    public void show(View parent) {
        // Zero offsets keep the popup flush with the bottom edge.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface onItemClick {
        void onClickItem(int position);
    }
}
