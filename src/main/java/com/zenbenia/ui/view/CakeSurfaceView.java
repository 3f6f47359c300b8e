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
 * A pie of shares: one slice a value, in turn of a few colours, drawn when the values or the
 * surface change.
 */
public class CakeSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFF00ACC1};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long[] mValues = new long[0];
    private boolean mHasSurface;

    public CakeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setValues(long[] values) {
        mValues = values;
        drawCake();
    }

    public long[] getValues() {
        return mValues;
    }

    private void drawCake() {
        Canvas canvas = mHasSurface ? getHolder().lockCanvas() : null;
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.WHITE);
        long sum = 0;
        for (long value : mValues) {
            sum += value;
        }
        float size = Math.min(getWidth(), getHeight()) - 16;
        RectF oval = new RectF((getWidth() - size) / 2, 8, (getWidth() + size) / 2, 8 + size);
        float start = -90;
        for (int i = 0; i < mValues.length && sum > 0; i++) {
            float sweep = 360f * mValues[i] / sum;
            mPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, mPaint);
            start += sweep;
        }
        getHolder().unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawCake();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }
}
