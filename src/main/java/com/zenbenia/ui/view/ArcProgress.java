package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * SKELETON: to be completed.
 */
public class ArcProgress extends View {

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
