package com.zenbenia.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * SKELETON: to be completed.
 */
public class EsCustomTipsDialog extends Dialog {

    public EsCustomTipsDialog(Context context) {
        super(context);
    }

    public static EsCustomTipsDialog create(Context context, String title, String content) {
        return new EsCustomTipsDialog(context);
    }
}
