package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.ui.R;

/**
 * A bar per value, up (rise colour) or down (fall colour) from a middle line.
 */
public class BarChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] mValues = new float[0];

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(float[] values) {
        mValues = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (float v : mValues) {
            max = Math.max(max, Math.abs(v));
        }
        if (max == 0) {
            return;
        }
        float mid = getHeight() / 2f, step = (float) getWidth() / mValues.length;
        for (int i = 0; i < mValues.length; i++) {
            float top = mid - mValues[i] * (mid - 4) / max;
            mPaint.setColor(getResources().getColor(mValues[i] >= 0 ? R.color.es_priceUpColor : R.color.es_priceDownColor));
            canvas.drawRect(i * step + step * 0.2f, Math.min(top, mid), i * step + step * 0.8f, Math.max(top, mid), mPaint);
        }
    }
}
