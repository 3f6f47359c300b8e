/*
 * Draws one bar per value in equal slots, three fifths of a slot wide, from the vertical middle
 * upward for gains and downward for losses, coloured by sign.
 */
package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A bar per value, up or down from a middle line.
 */
public class BarChart extends ValuesChart {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f, step = (float) getWidth() / mValues.length;
        for (int i = 0; i < mValues.length && mMax > 0; i++) {
            // The largest absolute value reaches 4 px from the edge.
            float top = mid - mValues[i] * (mid - 4) / mMax;
            mPaint.setColor(color(mValues[i]));
            canvas.drawRect(i * step + step / 5, Math.min(top, mid), i * step + step * 4 / 5, Math.max(top, mid), mPaint);
        }
    }
}
