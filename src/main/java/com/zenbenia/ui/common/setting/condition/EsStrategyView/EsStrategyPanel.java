package com.zenbenia.ui.common.setting.condition.EsStrategyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * SKELETON: to be completed.
 */
public class EsStrategyPanel extends View {

    public EsStrategyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
