package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of chart choices of the profit screen, working as the period selector does.
 */
public class BenefitChartSelector extends EsBenefitDaySelector {

    public BenefitChartSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
