/*
 * Pie chart drawn on a SurfaceView. setValues stores the values and draws at once, and the surface
 * callbacks redraw when the surface is created or resized; all of these draw through
 * surfaceCreated. Each value gets a slice in proportion to its share of the total, coloured in
 * turn from a fixed list.
 */
package com.zenbenia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A pie of shares, a slice a value in turn of a few colours, drawn when the values or the surface
 * change.
 */
public class CakeSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final int[] COLORS = {Color.RED, Color.BLUE, Color.GREEN, Color.MAGENTA, Color.CYAN, Color.YELLOW};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until setValues is called; an empty array draws only the white background.
     */
    private long[] mValues = new long[0];

    public CakeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setValues(long[] values) {
        mValues = values;
        surfaceCreated(getHolder());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // If the surface does not exist yet, or lockCanvas gives null, nothing is drawn; the
        // surface callbacks draw later.
        Canvas canvas = holder.getSurface().isValid() ? holder.lockCanvas() : null;
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.WHITE);
        long sum = 0;
        for (long value : mValues) {
            sum += value;
        }
        int size = Math.min(getWidth(), getHeight());
        // The pie's bounds are a square of the smaller side, centred across and aligned to the
        // top.
        RectF oval = new RectF((getWidth() - size) / 2, 0, (getWidth() + size) / 2, size);
        float start = 0;
        for (int i = 0; i < mValues.length; i++) {
            mPaint.setColor(COLORS[i % COLORS.length]);
            // For example, values {1, 3} give sum 4 and slices of 90 and 270 degrees; colours
            // repeat after the sixth slice.
            canvas.drawArc(oval, start, 360f * mValues[i] / sum, true, mPaint);
            start += 360f * mValues[i] / sum;
        }
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
