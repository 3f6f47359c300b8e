/*
 * Text line showing the account's equity, available money and margin. While attached to a window
 * it listens on the event bus. Each money reply is formatted off the main thread and then posted
 * to the view, which sets it as its text.
 */
package com.zenbenia.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One line of the account's money (equity, available, margin), following its money replies while
 * it is on screen.
 */
public class EsTradeMoneyInfoBar extends TextView {

    public EsTradeMoneyInfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void tradeEvent(TradeEvent event) {
        // Only money replies with a server code above zero are shown; the data is read as a double
        // array whose first three entries fill the format string in order.
        if (event.getAction() == TradeEvent.ACTION_MONEY && event.getSrvErrorCode() > 0) {
            double[] m = (double[]) event.getData();
            final String text = getContext().getString(R.string.es_trade_money, m[0], m[1], m[2]);
            // The handler runs on a background thread, so the text is set through post, which runs
            // it on the view's own thread.
            post(new Runnable() {
                @Override
                public void run() {
                    setText(text);
                }
            });
        }
    }
}
