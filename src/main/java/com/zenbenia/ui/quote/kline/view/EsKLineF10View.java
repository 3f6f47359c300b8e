/*
 * Shows the contract name, a blank line, then the F10 text. setContract stores the contract and
 * redraws at once. setQtyContractData only stores the content, so new content appears on the next
 * update call. A missing contract or content shows as empty text.
 */
package com.zenbenia.ui.quote.kline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.common.bean.F10Content;

/**
 * The F10 page: the contract's name over its commodity's F10 text.
 */
public class EsKLineF10View extends TextView {

    private Contract mContract;
    private F10Content mContent;

    public EsKLineF10View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContract(Contract contract) {
        mContract = contract;
        update();
    }

    public void setQtyContractData(F10Content content) {
        // Does not redraw by itself; call update, or setContract, afterwards.
        mContent = content;
    }

    /**
     * Shows what it was given.
     */
    public void update() {
        setText((mContract == null ? "" : mContract.getContractName()) + "\n\n"
                + (mContent == null ? "" : mContent.getContent()));
    }
}
