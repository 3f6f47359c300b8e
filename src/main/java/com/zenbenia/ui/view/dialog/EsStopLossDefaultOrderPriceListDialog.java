package com.zenbenia.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * SKELETON: to be completed.
 */
public class EsStopLossDefaultOrderPriceListDialog extends Dialog {

    public EsStopLossDefaultOrderPriceListDialog(Context context, LeaveMyDialogListener listener, String key) {
        super(context);
    }

    public interface LeaveMyDialogListener {
        void onClick();
    }
}
