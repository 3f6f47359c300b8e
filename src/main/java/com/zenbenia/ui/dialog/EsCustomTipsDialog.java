package com.zenbenia.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.zenbenia.ui.R;

/**
 * A plain tips dialog: a title, a text and an OK button that closes it.
 */
public class EsCustomTipsDialog extends AlertDialog {

    public EsCustomTipsDialog(Context context) {
        super(context);
    }

    public static EsCustomTipsDialog create(Context context, String title, String content) {
        EsCustomTipsDialog dialog = new EsCustomTipsDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setButton(BUTTON_POSITIVE, context.getString(R.string.es_dialog_ok), (OnClickListener) null);
        return dialog;
    }
}
