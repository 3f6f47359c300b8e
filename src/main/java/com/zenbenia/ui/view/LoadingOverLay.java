package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * SKELETON: to be completed.
 */
public class LoadingOverLay extends RelativeLayout {

    public LoadingOverLay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
