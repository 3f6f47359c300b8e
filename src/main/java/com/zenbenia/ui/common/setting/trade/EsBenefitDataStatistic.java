package com.zenbenia.ui.common.setting.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenbenia.ui.R;

/**
 * The period's statistics: winning and losing days and the fees paid.
 */
public class EsBenefitDataStatistic extends TextView {

    public EsBenefitDataStatistic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int winDays, int loseDays, double fee) {
        setText(getResources().getString(R.string.es_benefit_statistic, winDays, loseDays, fee));
    }
}
