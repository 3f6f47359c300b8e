package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.ui.R;

/**
 * A line through its values, scaled between their lowest and highest.
 */
public class LineChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] mValues = new float[0];

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(getResources().getColor(R.color.es_benefit_line));
    }

    public void setValues(float[] values) {
        mValues = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mValues.length < 2) {
            return;
        }
        float min = mValues[0], max = mValues[0];
        for (float v : mValues) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float range = max > min ? max - min : 1;
        float pad = 10, w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        Path path = new Path();
        for (int i = 0; i < mValues.length; i++) {
            float x = pad + i * w / (mValues.length - 1);
            float y = pad + (max - mValues[i]) * h / range;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, mPaint);
    }
}
