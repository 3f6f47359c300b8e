package com.zenbenia.ui.util;

import android.content.Context;

import com.zenbenia.ui.R;

/**
 * Turns stored setting codes into the texts the screens show.
 */
public final class EstarFieldTransformation {

    private EstarFieldTransformation() {
    }

    private static String pick(Context context, int arrayId, int index) {
        String[] texts = context.getResources().getStringArray(arrayId);
        return index >= 0 && index < texts.length ? texts[index] : "";
    }

    /**
     * 1 stop both, 2 stop loss, 3 take profit, 4 dynamic tracking.
     */
    public static String getStopLossDefaultStrategyString(Context context, int strategy) {
        return pick(context, R.array.es_stop_loss_default_strategy, strategy - 1);
    }

    /**
     * 1 order price, 2 counter price, 3 last price.
     */
    public static String getStopLossBenchmarkPriceString(Context context, int benchmarkPrice) {
        return pick(context, R.array.es_stop_loss_benchmark_price, benchmarkPrice - 1);
    }

    /**
     * The order price types, from 0.
     */
    public static String priceTypeToStr(Context context, int priceType) {
        return pick(context, R.array.es_order_price_type, priceType);
    }
}
