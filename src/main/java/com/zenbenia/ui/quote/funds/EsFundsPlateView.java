/*
 * Lists each contract of the current plate with its turnover, one per line, as the text of this
 * view. It is registered on EventBus only while attached to a window. It rebuilds the whole text
 * on attach and on every quote event, and EsFundsFragment calls refresh when the plate changes.
 */
package com.zenbenia.ui.quote.funds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.quote.bean.Plate;
import com.zenbenia.ui.data.quote.EsQuoteListData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * The current plate's contracts with their turnover, one a line, refreshed as quotes move while
 * it is on screen.
 */
public class EsFundsPlateView extends TextView {

    public EsFundsPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void refresh() {
        Plate plate = EsQuoteListData.getInstance().getCurrentPlate();
        StringBuilder text = new StringBuilder();
        // A missing plate falls back to an empty plate number instead of dereferencing null.
        for (Contract c : EsDataApi.getPlateContracts(plate == null ? "" : plate.getPlateNo())) {
            // "%.0f" rounds the turnover to a whole number, so 1234.6 prints as "1235".
            // Locale.CHINA keeps the number format the same whatever the device locale is, and
            // each line ends in a newline.
            text.append(String.format(Locale.CHINA, "%s  %.0f\n", c.getContractName(), c.getTurnover()));
        }
        // Replaces the whole text, so old lines never pile up across refreshes.
        setText(text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE) {
            refresh();
        }
    }
}
