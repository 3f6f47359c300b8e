/*
 * EditText used for price input, adding no code beyond the platform field.
 */
package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A price input field.
 */
public class EsFixEditText extends EditText {

    public EsFixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
