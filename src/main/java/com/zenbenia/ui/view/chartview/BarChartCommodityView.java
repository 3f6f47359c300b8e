package com.zenbenia.ui.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.ui.R;

import java.util.Locale;

/**
 * A row per commodity: its name in its slice colour, a bar as long as its profit is large (rise
 * or fall colour) and the amount.
 */
public class BarChartCommodityView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRowHeight;
    private String[] mNames = new String[0];
    private float[] mValues = new float[0];

    public BarChartCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = 28 * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(mRowHeight / 2);
    }

    public void setData(String[] names, float[] values) {
        mNames = names;
        mValues = values;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (mRowHeight * mNames.length));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (float v : mValues) {
            max = Math.max(max, Math.abs(v));
        }
        float left = getWidth() * 0.25f, room = getWidth() * 0.45f;
        for (int i = 0; i < mNames.length; i++) {
            float top = i * mRowHeight, base = top + mRowHeight * 0.7f;
            mPaint.setColor(PieChart.sliceColor(i, mNames.length));
            canvas.drawText(mNames[i], 8, base, mPaint);
            float length = max == 0 ? 0 : Math.abs(mValues[i]) * room / max;
            mPaint.setColor(getResources().getColor(mValues[i] >= 0 ? R.color.es_priceUpColor : R.color.es_priceDownColor));
            canvas.drawRect(left, top + mRowHeight * 0.25f, left + length, top + mRowHeight * 0.75f, mPaint);
            canvas.drawText(String.format(Locale.CHINA, "%.2f", mValues[i]), left + length + 8, base, mPaint);
        }
    }
}
