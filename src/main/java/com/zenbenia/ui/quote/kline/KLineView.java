/*
 * Draws candles from mBars, scaled so that the highest high touches the top of the view and the
 * lowest low touches the bottom. By the drawing code, each bar array uses index 1 as open, 2 as
 * high, 3 as low and 4 as close; index 0 is not read here. The view is registered on EventBus
 * while attached. It takes its bars from EsKLineData on attach and on ACTION_KLINE_BARS, and
 * clears them when a contract is selected.
 */
package com.zenbenia.ui.quote.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.quote.EsKLineData;
import com.zenbenia.ui.event.KLineEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the K line contract's daily bars as candles (high-low line, open-close body), rising
 * bars in the up colour and falling ones in the down colour. It follows EsKLineData while shown.
 */
public class KLineView extends View {

    /**
     * Replaced wholesale, never edited in place. It starts empty, so onDraw draws nothing until
     * bars arrive.
     */
    List<double[]> mBars = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        mBars = EsKLineData.getInstance().getBars();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBars.isEmpty()) {
            return;
        }
        // Scans index 2 for the top of the price range and index 3 for the bottom.
        double high = mBars.get(0)[2];
        double low = mBars.get(0)[3];
        for (double[] bar : mBars) {
            high = Math.max(high, bar[2]);
            low = Math.min(low, bar[3]);
        }
        // A flat range becomes 1, so the scale stays finite when every high equals every low.
        double range = high > low ? high - low : 1;
        // Each bar gets an equal slot. For example, 400px across 8 bars gives 50px slots, centres
        // at 25, 75 and so on, and bodies 25px wide.
        float width = getWidth() / (float) mBars.size();
        // Pixels per price unit, with y = (high - price) * scale. For example, high 110, low 100
        // and height 200 give a scale of 20, so a price of 105 lands at y = 100.
        float scale = (float) (getHeight() / range);
        for (int i = 0; i < mBars.size(); i++) {
            double[] bar = mBars.get(i);
            // A close at or above the open counts as rising, so an unchanged bar takes the up
            // colour.
            mPaint.setColor(getContext().getColor(bar[4] >= bar[1] ? R.color.es_priceUpColor : R.color.es_priceDownColor));
            float x = (i + 0.5f) * width;
            canvas.drawLine(x, (float) (high - bar[2]) * scale, x, (float) (high - bar[3]) * scale, mPaint);
            canvas.drawRect(x - width / 4, (float) (high - Math.max(bar[1], bar[4])) * scale,
                    x + width / 4, (float) (high - Math.min(bar[1], bar[4])) * scale + 1, mPaint);
        }
    }

    /**
     * New bars are drawn; another contract chosen clears the old ones until its bars come.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(KLineEvent event) {
        if (event.getAction() == KLineEvent.ACTION_KLINE_BARS) {
            mBars = EsKLineData.getInstance().getBars();
            invalidate();
        } else if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            // A fresh empty list makes onDraw return early until the new contract's bars arrive.
            mBars = new ArrayList<>();
            invalidate();
        }
    }
}
