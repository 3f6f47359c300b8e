/*
 * Switch used for on/off settings, adding no code beyond the platform Switch.
 */
package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The settings' on/off switch.
 */
public class EsCusSwitchButton extends Switch {

    public EsCusSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
