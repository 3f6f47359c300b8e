/*
 * Vertical table of option contracts. setOptions rebuilds a header row and one row per contract
 * through EsOptionHeaderView.addRow. refresh then writes each contract's last price and change
 * into its row.
 */
package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An option series as one list: each contract's name, last price and change.
 */
public class EsLOptionList extends LinearLayout {

    private List<Contract> mOptions = new ArrayList<>();
    /**
     * Holds only the data rows, index-aligned with mOptions; the header row is a child view but is
     * not kept here.
     */
    private final List<TextView[]> mRows = new ArrayList<>();

    public EsLOptionList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOptions(List<Contract> options) {
        removeAllViews();
        // The given list itself is kept, so refresh shows whatever prices those contracts hold at
        // the time it is called.
        mOptions = options;
        mRows.clear();
        TextView[] title = EsOptionHeaderView.addRow(this, 3);
        title[0].setText(R.string.es_option_contract);
        title[1].setText(R.string.es_option_last);
        title[2].setText(R.string.es_option_change);
        for (Contract contract : options) {
            TextView[] row = EsOptionHeaderView.addRow(this, 3);
            row[0].setText(contract.getContractName());
            mRows.add(row);
        }
        refresh();
    }

    /**
     * Shows the latest prices.
     */
    public void refresh() {
        for (int i = 0; i < mRows.size(); i++) {
            // Prices are formatted by EsOptionHeaderView.price; for example, 3500.0 shows as
            // "3500".
            mRows.get(i)[1].setText(EsOptionHeaderView.price(mOptions.get(i).getLastPrice()));
            mRows.get(i)[2].setText(EsOptionHeaderView.price(mOptions.get(i).getChange()));
        }
    }
}
