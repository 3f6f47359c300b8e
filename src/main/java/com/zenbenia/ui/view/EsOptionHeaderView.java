/*
 * Header of three equal cells showing a contract's name, last price and change. setContract stores
 * the contract and refresh fills the cells, leaving them blank when there is no contract. The
 * static price and addRow helpers are also used by EsLOptionList and EsOpTacticProfitView to
 * format prices and build rows.
 */
package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbenia.data.common.bean.Contract;

import java.math.BigDecimal;

/**
 * The option screen's header: the underlying contract's name, last price and change.
 */
public class EsOptionHeaderView extends LinearLayout {

    private final TextView[] mCells;
    private Contract mContract;

    public EsOptionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mCells = addRow(this, 3);
    }

    public void setContract(Contract contract) {
        mContract = contract;
        refresh();
    }

    /**
     * Shows the contract's latest quote.
     */
    public void refresh() {
        mCells[0].setText(mContract == null ? "" : mContract.getContractName());
        mCells[1].setText(mContract == null ? "" : price(mContract.getLastPrice()));
        mCells[2].setText(mContract == null ? "" : price(mContract.getChange()));
    }

    static String price(double value) {
        // Drops trailing zeros without using an exponent: 12.50 gives "12.5" and 100.0 gives
        // "100".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * Adds a row of equal-width cells to a vertical list.
     */
    static TextView[] addRow(LinearLayout parent, int count) {
        LinearLayout row = new LinearLayout(parent.getContext());
        TextView[] cells = new TextView[count];
        // 8 dp converted to pixels, for example 16 px at density 2.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            cells[i] = new TextView(parent.getContext());
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setPadding(0, padding, 0, padding);
            // Width 0 with weight 1 splits the row equally, so three cells each get a third.
            row.addView(cells[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        parent.addView(row);
        return cells;
    }
}
