package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenbenia.ui.R;

/**
 * The account's figures over the period: beginning and end equity, profit and its rate.
 */
public class BenefitAccountView extends TextView {

    public BenefitAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(double begin, double end, double profit) {
        setText(getResources().getString(R.string.es_benefit_account, begin, end, profit, begin > 0 ? profit * 100 / begin : 0));
    }
}
