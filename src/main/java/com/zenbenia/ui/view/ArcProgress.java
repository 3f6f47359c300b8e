/*
 * Gauge view with two arcs. It draws a 270-degree track in the divider colour, then a second arc
 * from the same start whose sweep is the progress share of that track. setProgress stores the
 * value and asks for a redraw.
 */
package com.zenbenia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.ui.R;

/**
 * An open ring filled along its arc to a percentage.
 */
public class ArcProgress extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(10);
        mPaint.setStyle(Paint.Style.STROKE);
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
        // The radius leaves 10 px, the stroke width, inside the smaller side. For example, a 200 x
        // 100 view gets r = 40 around (100, 50).
        float r = Math.min(getWidth(), getHeight()) / 2f - 10;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        mPaint.setColor(getResources().getColor(R.color.es_divide_line));
        // Android angles run clockwise from three o'clock, so 135 starts at the lower left and 270
        // sweeps over the top to the lower right.
        canvas.drawArc(oval, 135, 270, false, mPaint);
        mPaint.setColor(getResources().getColor(R.color.es_benefit_line));
        // For example, progress 50 sweeps 135 degrees and ends at the top.
        canvas.drawArc(oval, 135, 270 * mProgress / 100, false, mPaint);
    }
}
