/*
 * Shows one option tactic: the name from KEY_TACTIC_NAME as the title, the description from the
 * EsOpTactic of that name in EsOpTacticData, and a profit view built on a contract. The profit
 * view starts with the contract stored in EsOpTacticData. Later option contract selections, which
 * arrive because isEventSubscriber returns true, rebuild the profit view on the selected contract.
 */
package com.zenbenia.ui.quote.option;

import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.common.bean.EsOpTactic;
import com.zenbenia.ui.data.quote.EsOpTacticData;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsOpTacticProfitView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A tactic's screen: its name as title, its description, and the option contract it is built on.
 */
public class EsTacticOrderActivity extends EsBaseActivity {

    /** Extra: the name of the tactic to show. */
    public static final String KEY_TACTIC_NAME = "TacticName";

    /**
     * Package-private and assigned in initWidget.
     */
    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_tactic_order;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A missing extra gives null; no tactic name equals null, so the description is then left
        // as inflated.
        String name = getIntent().getStringExtra(KEY_TACTIC_NAME);
        mToolbar = findViewById(R.id.es_activity_tactic_order_toolbar);
        mToolbar.setSimpleBack(name);
        EsOpTacticData data = EsOpTacticData.getInstance(this);
        // Every tactic whose name matches writes the description, so with duplicate names the last
        // one wins.
        for (EsOpTactic tactic : data.getOpTactics()) {
            if (tactic.getName().equals(name)) {
                ((TextView) findViewById(R.id.es_activity_tactic_order_tv_description)).setText(tactic.getDescription());
            }
        }
        profitView().setContract(data.getContract());
    }

    /**
     * The profit view is looked up on each call rather than kept in a field.
     */
    private EsOpTacticProfitView profitView() {
        return findViewById(R.id.es_activity_tactic_order_profit_view);
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    /**
     * Builds the tactic on a newly selected option contract.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            Contract contract = EsDataApi.getContract(event.getContent());
            // Non-option contracts are ignored, and the profit view keeps its current contract.
            if (contract != null && contract.getCommodity().isOption()) {
                profitView().setContract(contract);
            }
        }
    }
}
