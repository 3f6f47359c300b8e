package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A row label that can carry a badge.
 */
public class EsBadgeTextView extends TextView {

    public EsBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
