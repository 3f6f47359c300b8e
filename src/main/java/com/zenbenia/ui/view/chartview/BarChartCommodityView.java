/*
 * Measures one 28 dp row per name. Each row draws the name in PieChart's colour for that position,
 * a sign-coloured bar starting a quarter of the width in, and the value to two decimals just past
 * the bar's end.
 */
package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * A row per commodity: its name in its slice colour, a bar as long as its profit is large, and
 * the amount.
 */
public class BarChartCommodityView extends ValuesChart {

    private final float mRowHeight;
    private String[] mNames = new String[0];

    public BarChartCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = 28 * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(mRowHeight / 2);
    }

    public void setData(String[] names, float[] values) {
        mNames = names;
        // setValues requests a layout, so a new name count resizes the view; values must be at
        // least as long as names.
        setValues(values);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (mRowHeight * mNames.length));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getWidth() / 4f;
        for (int i = 0; i < mNames.length; i++) {
            // The largest value spans half the width: at width 400 its bar runs from 100 to 300.
            float top = i * mRowHeight, length = Math.abs(mValues[i]) * left * 2 / mMax;
            mPaint.setColor(PieChart.sliceColor(i, mNames.length));
            canvas.drawText(mNames[i], 8, top + mRowHeight * 0.7f, mPaint);
            mPaint.setColor(color(mValues[i]));
            canvas.drawRect(left, top + mRowHeight / 4, left + length, top + mRowHeight * 0.75f, mPaint);
            canvas.drawText(String.format(Locale.CHINA, "%.2f", mValues[i]), left + length + 8, top + mRowHeight * 0.7f, mPaint);
        }
    }
}
