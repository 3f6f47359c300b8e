/*
 * Joins the values into one stroked path within a 10 px margin, spread evenly across the width,
 * with the highest value at the top and the lowest at the bottom.
 */
package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.zenbenia.ui.R;

/**
 * A line through its values, scaled between their lowest and highest.
 */
public class LineChart extends ValuesChart {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(getResources().getColor(R.color.es_benefit_line));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single point has no segment, and x would divide by zero.
        if (mValues.length < 2) {
            return;
        }
        float min = mValues[0], max = mValues[0];
        for (float v : mValues) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        // A flat series uses range 1, putting every point on the top margin.
        float range = max > min ? max - min : 1, h = getHeight() - 20;
        Path path = new Path();
        for (int i = 0; i < mValues.length; i++) {
            // Width 220, height 120, values 1, 3, 2: x is 10, 110, 210; value 2 gets y = 10 + 1 *
            // 100 / 2 = 60.
            float x = 10 + i * (getWidth() - 20f) / (mValues.length - 1), y = 10 + (max - mValues[i]) * h / range;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, mPaint);
    }
}
