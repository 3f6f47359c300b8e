/*
 * One-line text naming the tactic's option contract and its last price. setContract writes the
 * text. While attached to a window, the view listens on the event bus and rewrites the text
 * whenever an option quote event names the same contract number.
 */
package com.zenbenia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The option contract a tactic is built on, with its last price, kept live while shown.
 */
public class EsOpTacticProfitView extends TextView {

    private Contract mContract;

    public EsOpTacticProfitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContract(Contract contract) {
        mContract = contract;
        // Without a contract, a fixed text is shown instead of the name and price.
        setText(contract == null ? getContext().getString(R.string.es_option_tactic_no_contract)
                : getContext().getString(R.string.es_option_tactic_contract, contract.getContractName(),
                EsOptionHeaderView.price(contract.getLastPrice())));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_OPTION_QUOTE && mContract != null
                && mContract.getContractNo().equals(event.getContent())) {
            // Re-reads the last price from the held Contract object; the event's own data is not
            // used.
            setContract(mContract);
        }
    }
}
