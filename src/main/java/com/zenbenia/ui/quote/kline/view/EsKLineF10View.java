package com.zenbenia.ui.quote.kline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.common.bean.F10Content;

/**
 * SKELETON: to be completed.
 */
public class EsKLineF10View extends View {

    public EsKLineF10View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContract(Contract contract) {
    }

    public void setQtyContractData(F10Content content) {
    }

    public void update() {
    }
}
