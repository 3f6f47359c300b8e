package com.zenbenia.ui.common.setting.condition.EsStrategyView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;

import java.math.BigDecimal;

/**
 * The quote of the strategy's contract: name, last, bid and ask price.
 */
public class EsStrategyPanel extends TextView {

    public EsStrategyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContract(Contract contract) {
        setText(contract == null ? getContext().getString(R.string.es_strategy_panel_none)
                : getContext().getString(R.string.es_strategy_panel_quote, contract.getContractName(),
                price(contract.getLastPrice()), price(contract.getBidPrice()), price(contract.getAskPrice())));
    }

    /**
     * A price as the screens show it, without trailing zeros.
     */
    public static String price(double price) {
        return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
    }
}
