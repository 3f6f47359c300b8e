package com.zenbenia.ui.common.setting.condition.EsStrategyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * SKELETON: to be completed.
 */
public class EsStrategyToolBar extends View {

    public EsStrategyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
