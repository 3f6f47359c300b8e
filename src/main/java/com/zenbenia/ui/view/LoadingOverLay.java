package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * A cover with a progress wheel, shown over a screen while a request is open; it takes the taps.
 */
public class LoadingOverLay extends RelativeLayout {

    public LoadingOverLay(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(new ProgressBar(context), params);
        setClickable(true);
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
