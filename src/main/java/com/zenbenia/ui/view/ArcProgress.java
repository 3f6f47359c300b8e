package com.zenbenia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.ui.R;

import java.util.Locale;

/**
 * An open ring filled along its arc to a percentage, the percentage written inside.
 */
public class ArcProgress extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(10);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param progress 0..100
     */
    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 10;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(getResources().getColor(R.color.es_divide_line));
        canvas.drawArc(oval, 135, 270, false, mPaint);
        mPaint.setColor(getResources().getColor(R.color.es_benefit_line));
        canvas.drawArc(oval, 135, 270 * mProgress / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawText(String.format(Locale.CHINA, "%.0f%%", mProgress), cx, cy + mPaint.getTextSize() / 3, mPaint);
    }
}
