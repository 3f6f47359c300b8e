package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * SKELETON: to be completed.
 */
public class CakeSurfaceView extends SurfaceView {

    public CakeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
