package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An icon shown as text (the icons are strings).
 */
public class EsIconTextView extends TextView {

    public EsIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
