package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * SKELETON: to be completed.
 */
public class EsTOptionList extends View {

    public EsTOptionList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
