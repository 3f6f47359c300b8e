/*
 * Builds a header row and then one three-column row per strike. setOptions walks the contracts and
 * opens a new row whenever the strike changes. Each row's pair holds the call (call/put value "C")
 * on the left and any other value on the right. refresh writes the pair's last prices into the
 * outer cells. Rows form per run of equal strikes, so unsorted input gives repeated strikes.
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
 * An option series in T shape: one row a strike, the call's last price left, the put's right.
 */
public class EsTOptionList extends LinearLayout {

    private final List<Contract[]> mPairs = new ArrayList<>();
    private final List<TextView[]> mRows = new ArrayList<>();

    public EsTOptionList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows a series sorted by strike.
     */
    public void setOptions(List<Contract> options) {
        removeAllViews();
        mPairs.clear();
        mRows.clear();
        TextView[] title = EsOptionHeaderView.addRow(this, 3);
        title[0].setText(R.string.es_option_call);
        title[1].setText(R.string.es_option_strike);
        title[2].setText(R.string.es_option_put);
        double strike = 0;
        for (Contract contract : options) {
            // The isEmpty test opens the first row even for strike 0, which equals the starting
            // value; strikes 3000, 3000, 3100 give two rows.
            if (mPairs.isEmpty() || contract.getStrikePrice() != strike) {
                strike = contract.getStrikePrice();
                mPairs.add(new Contract[2]);
                TextView[] row = EsOptionHeaderView.addRow(this, 3);
                row[1].setText(EsOptionHeaderView.price(strike));
                mRows.add(row);
            }
            mPairs.get(mPairs.size() - 1)["C".equals(contract.getCallPut()) ? 0 : 1] = contract;
        }
        refresh();
    }

    /**
     * Shows the latest prices.
     */
    public void refresh() {
        for (int i = 0; i < mRows.size(); i++) {
            Contract[] pair = mPairs.get(i);
            // A strike with only one side listed leaves the other cell blank.
            mRows.get(i)[0].setText(pair[0] == null ? "" : EsOptionHeaderView.price(pair[0].getLastPrice()));
            mRows.get(i)[2].setText(pair[1] == null ? "" : EsOptionHeaderView.price(pair[1].getLastPrice()));
        }
    }
}
