package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A slice per value, sized by its absolute amount, each in its own colour (in the order the
 * commodity bars use).
 */
public class PieChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] mValues = new float[0];

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The colour of the slice at a position of n.
     */
    static int sliceColor(int position, int n) {
        return Color.HSVToColor(new float[]{position * 360f / Math.max(n, 1), 0.6f, 0.9f});
    }

    public void setValues(float[] values) {
        mValues = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sum = 0;
        for (float v : mValues) {
            sum += Math.abs(v);
        }
        if (sum == 0) {
            return;
        }
        float r = Math.min(getWidth(), getHeight()) / 2f - 4;
        RectF oval = new RectF(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        float start = -90;
        for (int i = 0; i < mValues.length; i++) {
            float sweep = Math.abs(mValues[i]) * 360 / sum;
            mPaint.setColor(sliceColor(i, mValues.length));
            canvas.drawArc(oval, start, sweep, true, mPaint);
            start += sweep;
        }
    }
}
