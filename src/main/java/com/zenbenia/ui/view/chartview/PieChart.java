package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * A slice per value, sized by its absolute amount, each in its own colour.
 */
public class PieChart extends ValuesChart {

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The colour of the slice at a position of n (the commodity bars name theirs in it too).
     */
    static int sliceColor(int position, int n) {
        return Color.HSVToColor(new float[]{position * 360f / n, 0.6f, 0.9f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sum = 0, start = -90, r = Math.min(getWidth(), getHeight()) / 2f - 4;
        for (float v : mValues) {
            sum += Math.abs(v);
        }
        RectF oval = new RectF(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        for (int i = 0; i < mValues.length && sum > 0; i++) {
            mPaint.setColor(sliceColor(i, mValues.length));
            canvas.drawArc(oval, start, Math.abs(mValues[i]) * 360 / sum, true, mPaint);
            start += Math.abs(mValues[i]) * 360 / sum;
        }
    }
}
