/*
 * Pops up a tip naming the contract to draw on, built in code as a padded TextView. show registers
 * the window on EventBus before displaying it as a drop-down, and onDismiss unregisters it, so it
 * listens only while shown. A KLineEvent carrying ACTION_SELECT_CONTRACT dismisses the window,
 * which in turn unregisters it.
 */
package com.zenbenia.ui.quote.kline;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.event.KLineEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The K line's draw-line window, naming the contract it draws on. It listens while shown and
 * closes when another contract is chosen.
 */
public class EsKLineDrawLineWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    public EsKLineDrawLineWindow(Context context, String contractName) {
        super(context);
        TextView content = new TextView(context);
        content.setPadding(24, 24, 24, 24);
        content.setText(context.getString(R.string.es_kline_draw_line_tip, contractName));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is a plain colour resource drawn behind the tip text.
        setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.es_kline_window_background)));
        setOutsideTouchable(true);
        // The window is its own dismiss listener, so dismissal from an outside touch, from the
        // select event or from KLineActivity.onDestroy always unregisters it from EventBus.
        setOnDismissListener(this);
    }

    /**
     * Shows the window at the anchor and starts listening.
     */
    public void show(View anchor) {
        // Registers before showing, so a selection posted just as the window opens still closes
        // it.
        EventBus.getDefault().register(this);
        showAsDropDown(anchor);
    }

    @Override
    public void onDismiss() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(KLineEvent event) {
        if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            dismiss();
        }
    }
}
