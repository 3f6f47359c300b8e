/*
 * Shows the es_order_price_type names as a plain list. A tap stores the row's position, not its
 * text, under the caller's key, then calls the listener and closes. Saved values are indexes, so
 * reordering that array changes what they mean.
 */
package com.zenbenia.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;

/**
 * Lists the order price types; the tapped one is stored under the given key, then the listener
 * is called and the dialog closes.
 */
public class EsStopLossDefaultOrderPriceListDialog extends Dialog {

    public EsStopLossDefaultOrderPriceListDialog(final Context context, final LeaveMyDialogListener listener, final String key) {
        super(context);
        setTitle(R.string.es_activity_stop_loss_default_order_price_title);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                context.getResources().getStringArray(R.array.es_order_price_type)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored first so the listener, which gets no argument, can read the new choice.
                EsSPHelperProxy.setOrderPriceType(context, key, position);
                listener.onClick();
                dismiss();
            }
        });
        setContentView(listView);
    }

    /**
     * Passes nothing; the choice exists only in the stored setting.
     */
    public interface LeaveMyDialogListener {
        void onClick();
    }
}
