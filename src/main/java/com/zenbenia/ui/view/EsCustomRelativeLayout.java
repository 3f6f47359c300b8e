/*
 * RelativeLayout used as a framed input row, adding no code beyond the platform layout.
 */
package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A framed input row.
 */
public class EsCustomRelativeLayout extends RelativeLayout {

    public EsCustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
