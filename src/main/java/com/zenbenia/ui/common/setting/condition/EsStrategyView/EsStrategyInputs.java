/*
 * Holds the conditional-order form as a compound view. The constructor inflates the layout, binds
 * the fields and applies the default stop type. Every tap goes through onClick, which changes
 * open, term or stop type or the bonus block's visibility, then redraws through show. getOrder
 * reads the visibility of the bonus block and the stop-loss block as flags, so what is on screen
 * is what is sent. Text fields are read trimmed, and numbers that are missing or do not parse
 * count as 0.
 */
package com.zenbenia.ui.common.setting.condition.EsStrategyView;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.util.EstarFieldTransformation;
import com.zenbenia.ui.view.EsCusSwitchButton;
import com.zenbenia.ui.view.EsCustomRelativeLayout;
import com.zenbenia.ui.view.EsFixEditText;
import com.zenbenia.ui.view.EsIconTextView;

/**
 * The inputs of a conditional order: contract, quantity, price condition with an optional bonus
 * condition, order price, open or cover, today or long-term, and for an open order (when the
 * stop-loss-on-open setting is on) the price differences of its stop-loss and take-profit orders.
 */
public class EsStrategyInputs extends LinearLayout {

    @BindView(R.id.et_strategy_input_contract)
    EditText mEditContract;

    @BindView(R.id.crl_strategy_input_contract)
    EsCustomRelativeLayout mCRLContract;

    @BindView(R.id.et_strategy_input_qty)
    EditText mEditQty;

    @BindView(R.id.crl_strategy_input_qty)
    EsCustomRelativeLayout mCRLQty;

    @BindView(R.id.crl_strategy_conditions)
    EsCustomRelativeLayout mCRLPirceAndTime;

    @BindView(R.id.ll_strategy_price_condition)
    LinearLayout mllPriceLimit;

    @BindView(R.id.tv_strategy_price_trigger_mode)
    EditText mTvPriceTriggMode;

    @BindView(R.id.tv_strategy_price_trigger_condition)
    EditText mTvPriceTriggCondition;

    @BindView(R.id.et_strategy_price_trigger_price)
    EsFixEditText mTvConditionPrice;

    @BindView(R.id.ll_strategy_time_condition)
    LinearLayout mllTimeLimit;

    @BindView(R.id.tv_strategy_time_trigger_mode)
    EditText mTvTimeTriggMode;

    @BindView(R.id.et_strategy_time_trigger_time)
    EditText mTvConditionTime;

    @BindView(R.id.ll_strategy_bonus_condition_button)
    LinearLayout mllBonusButton;

    /**
     * Its visibility, switched in onClick, decides whether getOrder adds the bonus condition.
     */
    @BindView(R.id.crl_strategy_bonus_condition)
    EsCustomRelativeLayout mCRLBonusCondition;

    @BindView(R.id.tv_strategy_bonus_trigger_mode)
    EditText mTvBonusPriceTriggMode;

    @BindView(R.id.tv_strategy_bonus_trigger_condition)
    EditText mTvBonusPriceTriggCondition;

    @BindView(R.id.et_strategy_bonus_trigger_price)
    EsFixEditText mTvBonusConditionPrice;

    @BindView(R.id.icon_strategy_close_bonus)
    EsIconTextView mIconCloseBonusButton;

    @BindView(R.id.crl_strategy_condition_order)
    EsCustomRelativeLayout mCRLConditionOrder;

    @BindView(R.id.tv_strategy_condition_order_price_type)
    EditText mTvConditionOrderPriceType;

    @BindView(R.id.et_strategy_condition_order_fixed_price)
    EsFixEditText mTvConditionOrderPrice;

    @BindView(R.id.ll_strategy_condition_order_fixed_price)
    LinearLayout mLlConditionOrderPrice;

    @BindView(R.id.tv_strategy_condition_order_plus_type)
    EditText mTvConditionOrderPlusType;

    @BindView(R.id.et_strategy_condition_order_plus_point)
    EditText mTvConditionOrderPoint;

    @BindView(R.id.ll_strategy_condition_order_plus_point)
    LinearLayout mLlConditionOrderPlusPoint;

    @BindView(R.id.ll_strategy_modify_stop_loss)
    TextView mTvModifyStopLoss;

    @BindView(R.id.ll_strategy_stoploss_strategy_type)
    LinearLayout mllStopLossStrategyType;

    @BindView(R.id.tv_strategy_stoploss_strategy_type)
    TextView mTvStopLossStrategyType;

    @BindView(R.id.et_strategy_stoploss_price_difference)
    EditText mEditStopLossPriceDifference;

    @BindView(R.id.crl_strategy_stoploss_price_difference)
    EsCustomRelativeLayout mCRLStopLossPriceDifference;

    @BindView(R.id.tv_strategy_stoploss_order_price_type)
    EditText mTvStopLossOrderPriceType;

    @BindView(R.id.et_strategy_stoploss_order_fixed_price)
    EditText mEditStopLossOrderPrice;

    @BindView(R.id.et_strategy_stoploss_order_plus_point)
    EditText mEditStopLossOrderPoint;

    @BindView(R.id.ll_strategy_stoploss_plus_point)
    LinearLayout mLlStoplossPlusPoint;

    @BindView(R.id.crl_strategy_stoploss_order)
    EsCustomRelativeLayout mCRLStopLossOrder;

    @BindView(R.id.ll_strategy_stoploss_row)
    LinearLayout mllStopLossRow;

    @BindView(R.id.et_strategy_stopprofit_price_difference)
    EditText mEditStopProfitPriceDifference;

    @BindView(R.id.crl_strategy_stopprofit_price_difference)
    EsCustomRelativeLayout mCRLStopProfitPriceDifference;

    @BindView(R.id.tv_strategy_stopprofit_order_price_type)
    EditText mTvStopProfitOrderPriceType;

    @BindView(R.id.et_strategy_stopprofit_order_fixed_price)
    EditText mEditStopProfitOrderPrice;

    @BindView(R.id.et_strategy_stopprofit_order_plus_point)
    EditText mEditStopProfitOrderPoint;

    @BindView(R.id.ll_strategy_stopprofit_plus_point)
    LinearLayout mLlStopProfitPlusPoint;

    @BindView(R.id.crl_strategy_stopprofit_order)
    EsCustomRelativeLayout mCRLStopProfitOrder;

    @BindView(R.id.ll_strategy_stopprofit_row)
    LinearLayout mllStopProfitRow;

    @BindView(R.id.icon_strategy_open)
    EsIconTextView mIconOpen;

    @BindView(R.id.ll_strategy_opencover_open)
    LinearLayout mLlOpen;

    @BindView(R.id.icon_strategy_cover)
    EsIconTextView mIconCover;

    @BindView(R.id.ll_strategy_opencover_cover)
    LinearLayout mLlCover;

    @BindView(R.id.crl_strategy_offset)
    EsCustomRelativeLayout mCRLOffset;

    @BindView(R.id.icon_strategy_today)
    EsIconTextView mIconToday;

    @BindView(R.id.ll_strategy_validtype_today)
    LinearLayout mLlValidToday;

    @BindView(R.id.icon_strategy_long)
    EsIconTextView mIconLong;

    @BindView(R.id.ll_strategy_validtype_longterm)
    LinearLayout mLlValidLong;

    @BindView(R.id.et_strategy_time_strategy_type_arrive)
    LinearLayout mLlTimeConditionArrive;

    @BindView(R.id.et_strategy_time_strategy_type_auto_open_market)
    LinearLayout mLlTimeConditionAutoOpenMarket;

    @BindView(R.id.tv_strategy_time_trigger_mode_auto_open_market)
    EditText mEtAutoOpenMarket;

    /**
     * Shown by show only for an open order with the stop-loss-on-open setting on; getOrder adds
     * the stop price differences only while it is visible.
     */
    @BindView(R.id.es_stop_loss_rl)
    RelativeLayout mStopLossRl;

    @BindView(R.id.es_strategy_reverse_rl)
    RelativeLayout mReverseRl;

    @BindView(R.id.es_stop_loss_title_tip)
    EsIconTextView mStopLossTips;

    @BindView(R.id.es_strategy_reverse_tip)
    EsIconTextView mReverseTips;

    @BindView(R.id.es_stop_loss_add)
    EsIconTextView mStopLossAdd;

    @BindView(R.id.es_strategy_reverse_switch)
    EsCusSwitchButton mReverseSwitch;

    /**
     * Open rather than cover; starts true, so a new form describes an open order.
     */
    private boolean mOpen = true;
    /**
     * Long-term rather than today; starts false, so today is checked first.
     */
    private boolean mLongTerm;
    /** 1 stop loss and take profit, 2 stop loss, 3 take profit. */
    private int mStopType;

    public EsStrategyInputs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated and attached to this view before ButterKnife.bind, which needs the child views
        // to exist; show runs last because it touches the bound views.
        LayoutInflater.from(context).inflate(R.layout.es_view_strategy_inputs, this, true);
        ButterKnife.bind(this);
        // The default strategy; dynamic tracking (4) is offered as a stop loss.
        int strategy = EsSPHelperProxy.getStopLossDefaultStrategy(context);
        // Any other stored value passes through unchanged and is then tested by show against 2 and
        // 3.
        mStopType = strategy == 4 ? 2 : strategy;
        show();
    }

    @OnClick({R.id.ll_strategy_bonus_condition_button, R.id.icon_strategy_close_bonus, R.id.ll_strategy_stoploss_strategy_type, R.id.ll_strategy_opencover_open, R.id.ll_strategy_opencover_cover, R.id.ll_strategy_validtype_today, R.id.ll_strategy_validtype_longterm})
    public void onClick(View v) {
        int id = v.getId();
        // The bonus button shows the bonus block and hides itself, and the close icon does the
        // reverse, so after either tap one of the two is shown.
        if (id == R.id.ll_strategy_bonus_condition_button || id == R.id.icon_strategy_close_bonus) {
            boolean bonus = id == R.id.ll_strategy_bonus_condition_button;
            mCRLBonusCondition.setVisibility(bonus ? VISIBLE : GONE);
            mllBonusButton.setVisibility(bonus ? GONE : VISIBLE);
        } else if (id == R.id.ll_strategy_stoploss_strategy_type) {
            // Cycles the stop type 1, 2, 3 and back to 1: from 2, 2 % 3 + 1 = 3; from 3, 3 % 3 + 1
            // = 1.
            mStopType = mStopType % 3 + 1;
        } else if (id == R.id.ll_strategy_opencover_open || id == R.id.ll_strategy_opencover_cover) {
            mOpen = id == R.id.ll_strategy_opencover_open;
        } else {
            // The remaining ids are the two term rows, so this sets long-term only for the
            // long-term row.
            mLongTerm = id == R.id.ll_strategy_validtype_longterm;
        }
        // Every branch ends here, so the icons and rows follow the state fields after each tap.
        show();
    }

    /**
     * Redraws from the state fields: check icons for offset and term, the stop block for open
     * orders, and the loss and profit rows by type. Type 2 hides the profit row and type 3 hides
     * the loss row. The stop-loss-on-open setting is read on each call, so a change to it shows
     * after the next tap.
     */
    private void show() {
        mIconOpen.setText(mOpen ? R.string.es_strategy_checked : R.string.es_strategy_unchecked);
        mIconCover.setText(mOpen ? R.string.es_strategy_unchecked : R.string.es_strategy_checked);
        mIconToday.setText(mLongTerm ? R.string.es_strategy_unchecked : R.string.es_strategy_checked);
        mIconLong.setText(mLongTerm ? R.string.es_strategy_checked : R.string.es_strategy_unchecked);
        boolean stop = mOpen && EsSPHelperProxy.getStopLossOpen(getContext());
        mStopLossRl.setVisibility(stop ? VISIBLE : GONE);
        mTvStopLossStrategyType.setText(EstarFieldTransformation.getStopLossDefaultStrategyString(getContext(), mStopType));
        mllStopLossRow.setVisibility(mStopType != 3 ? VISIBLE : GONE);
        mllStopProfitRow.setVisibility(mStopType != 2 ? VISIBLE : GONE);
    }

    public void setContractNo(String contractNo) {
        mEditContract.setText(contractNo);
    }

    public String getContractNo() {
        // Trimmed, so a contract typed with spaces still matches in the lookup and in the
        // activity's quote-event comparison.
        return mEditContract.getText().toString().trim();
    }

    public void addContractWatcher(TextWatcher watcher) {
        mEditContract.addTextChangedListener(watcher);
    }

    public boolean isQtyEmpty() {
        // True only when there is no text at all; spaces or a non-number count as filled and then
        // become 0 in getOrder.
        return TextUtils.isEmpty(mEditQty.getText());
    }

    /**
     * The conditional order the inputs describe, for an account and a direction ('B' or 'S').
     */
    public StrategyOrder getOrder(String companyNo, String userNo, char direct) {
        // The quantity goes through number and is cut to an int, so 2.7 becomes 2 and an
        // unreadable entry 0. The offset is 'O' for open and 'C' for cover.
        StrategyOrder order = new StrategyOrder(StrategyOrder.TYPE_CONDITION, companyNo, userNo, getContractNo(),
                direct, mOpen ? 'O' : 'C', mLongTerm, (int) number(mEditQty), text(mTvPriceTriggCondition),
                number(mTvConditionPrice), number(mTvConditionOrderPrice));
        // Adds the bonus condition only while its block is visible, whatever its fields hold.
        if (mCRLBonusCondition.getVisibility() == VISIBLE) {
            order.setBonus(text(mTvBonusPriceTriggCondition), number(mTvBonusConditionPrice));
        }
        if (mStopLossRl.getVisibility() == VISIBLE) {
            // Type 2 sends a profit difference of 0 and type 3 a loss difference of 0; type 1
            // sends both typed values.
            order.setStopDiffs(mStopType != 3 ? number(mEditStopLossPriceDifference) : 0,
                    mStopType != 2 ? number(mEditStopProfitPriceDifference) : 0);
        }
        return order;
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * The number typed, 0 when there is none.
     */
    private static double number(TextView view) {
        try {
            // Parses after trimming; an empty field throws here too and so also yields 0.
            return Double.parseDouble(text(view));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
