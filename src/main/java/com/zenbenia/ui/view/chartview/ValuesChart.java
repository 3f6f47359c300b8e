package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.ui.R;

/**
 * Base of the charts drawing a row of values.
 */
abstract class ValuesChart extends View {

    final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float[] mValues = new float[0];
    /** The largest absolute value. */
    float mMax;

    ValuesChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(float[] values) {
        mValues = values;
        mMax = 0;
        for (float v : values) {
            mMax = Math.max(mMax, Math.abs(v));
        }
        requestLayout();
        invalidate();
    }

    /**
     * The rise colour for a profit, the fall colour for a loss.
     */
    int color(float value) {
        return getResources().getColor(value >= 0 ? R.color.es_priceUpColor : R.color.es_priceDownColor);
    }
}
