/*
 * Edits the default order quantity kept for one order type. The type comes from the intent, the
 * stored value fills the field, and Save writes the field back and closes the screen.
 */
package com.zenbenia.ui.common.setting.trade;

import android.view.View;
import android.widget.EditText;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * The default order quantity of the order type given as the "type" extra (2: stop loss), shown
 * and stored on save.
 */
public class EsDefaultQtyActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;

    private int mType;
    private EditText mEtQty;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_default_qty;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a "type" extra the type is 0.
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_default_qty_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_default_qty_title));
        mEtQty = findViewById(R.id.es_activity_default_qty_et);
        // Shows the quantity currently stored for this type.
        mEtQty.setText(String.valueOf(EsSPHelperProxy.getDefaultQty(this, mType)));
        findViewById(R.id.es_activity_default_qty_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qty = mEtQty.getText().toString();
                // An empty field leaves the stored quantity unchanged, and the screen still
                // closes.
                if (qty.length() > 0) {
                    EsSPHelperProxy.setDefaultQty(getApplicationContext(), mType, Integer.parseInt(qty));
                }
                finish();
            }
        });
    }
}
