package com.zenbenia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zenbenia.ui.R;

/**
 * A plain tips dialog: a title, a text and an OK button that closes it.
 */
public class EsCustomTipsDialog extends Dialog {

    public EsCustomTipsDialog(Context context) {
        super(context);
    }

    public static EsCustomTipsDialog create(Context context, String title, String content) {
        final EsCustomTipsDialog dialog = new EsCustomTipsDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.es_dialog_custom_tips);
        ((TextView) dialog.findViewById(R.id.es_dialog_custom_tips_tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.es_dialog_custom_tips_tv_content)).setText(content);
        dialog.findViewById(R.id.es_dialog_custom_tips_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
