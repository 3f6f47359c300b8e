/*
 * Turns the given texts into equal-width tap cells. A tap passes the cell's child index to select,
 * which stores it, recolours every cell and notifies any listener. select also runs when called
 * directly, so a screen can preselect a choice and still get its callback.
 */
package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbenia.ui.R;

/**
 * A row of period choices (texts given by the screen); a tap selects one and tells the listener.
 */
public class EsBenefitDaySelector extends LinearLayout implements View.OnClickListener {

    public interface OnSelectListener {
        void onSelect(int index);
    }

    private OnSelectListener mListener;
    /**
     * Starts at 0 and is kept across setItems, with no range check: a list shorter than it leaves
     * no cell marked.
     */
    private int mSelected;

    public EsBenefitDaySelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(String[] items) {
        removeAllViews();
        for (String item : items) {
            TextView view = new TextView(getContext());
            view.setText(item);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            view.setOnClickListener(this);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The new cells have no colour yet.
        showSelected();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    /**
     * Selects a choice and tells the listener.
     */
    public void select(int index) {
        mSelected = index;
        showSelected();
        // Taps before a listener is set still select.
        if (mListener != null) {
            mListener.onSelect(index);
        }
    }

    @Override
    public void onClick(View v) {
        // Only setItems adds children, so the child index is the item's position.
        select(indexOfChild(v));
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(
                    i == mSelected ? R.color.es_nav_tab_selected : R.color.es_nav_tab_normal));
        }
    }
}
