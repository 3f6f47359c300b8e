package com.zenbenia.ui.common.setting.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * SKELETON: to be completed.
 */
public class EsBenefitDataStatistic extends View {

    public EsBenefitDataStatistic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
