package com.zenbenia.ui.common.setting.condition;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import java.util.ArrayList;
import java.util.List;

import static com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyPanel.price;

/**
 * Base of the screens that list strategy orders or price warnings: a title bar with back and up
 * to two icons, the list, and a notice while it is empty.
 */
public abstract class EsStrategyListActivity extends EsBaseActivity {

    protected EsBaseToolBar mToolbar;
    protected ListView mList;
    protected TextView mEmpty;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_strategy_list;
    }

    /**
     * Finds the views and shows the title with a back icon.
     */
    protected void initList(int title) {
        mToolbar = findViewById(R.id.es_strategy_list_toolbar);
        mList = findViewById(R.id.es_strategy_list);
        mEmpty = findViewById(R.id.es_strategy_list_empty);
        mList.setEmptyView(mEmpty);
        mToolbar.setSimpleBack(getString(title));
    }

    /**
     * Shows icons at the right of the title bar; a tap calls {@link #onIcon(int)} with the icon's
     * index.
     */
    protected void setIcons(int... icons) {
        mToolbar.setRightIcons(icons);
        mToolbar.setToolbarClickListener(new EsBaseToolBar.ToolbarClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.toolbar_left_first) {
                    finish();
                } else {
                    onIcon(id == R.id.toolbar_right_first ? 0 : 1);
                }
            }
        });
    }

    protected void onIcon(int index) {
    }

    protected void show(List<StrategyOrder> orders) {
        List<String> lines = new ArrayList<>();
        for (StrategyOrder order : orders) {
            lines.add(describe(order));
        }
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
    }

    private String describe(StrategyOrder o) {
        Contract contract = EsDataApi.getContract(o.getContractNo());
        String text = getResources().getStringArray(R.array.es_strategy_type)[o.getType() - 1] + " "
                + (contract == null ? o.getContractNo() : contract.getContractName()) + " "
                + getString(R.string.es_strategy_condition_line, o.getCondition(), price(o.getTriggerPrice()));
        if (o.getBonusCondition() != null) {
            text += " " + getString(R.string.es_strategy_condition_line, o.getBonusCondition(), price(o.getBonusPrice()));
        }
        if (o.getType() != StrategyOrder.TYPE_PRICE_WARNING) {
            text += " " + orderLine(this, o);
        }
        return o.getTriggerTime() == null ? text : getString(R.string.es_strategy_triggered_line, text, o.getTriggerTime());
    }

    /**
     * An order's direction and offset, quantity, order price and term, as the lists word them.
     */
    public static String orderLine(Context context, StrategyOrder o) {
        return context.getString(R.string.es_strategy_order_line,
                context.getResources().getStringArray(R.array.es_strategy_direct_offset)[(o.getDirect() == 'B' ? 0 : 2) + (o.getOffset() == 'O' ? 0 : 1)],
                o.getQty(), price(o.getOrderPrice()), context.getString(o.isLongTerm() ? R.string.es_strategy_long_term : R.string.es_strategy_today));
    }
}
