package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * SKELETON: to be completed.
 */
public class BarChartCommodityView extends View {

    public BarChartCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
