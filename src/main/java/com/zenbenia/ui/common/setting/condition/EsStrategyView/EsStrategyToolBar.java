package com.zenbenia.ui.common.setting.condition.EsStrategyView;

import android.content.Context;
import android.util.AttributeSet;

import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * The strategy screen's title bar: its title and a back icon.
 */
public class EsStrategyToolBar extends EsBaseToolBar {

    public EsStrategyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
