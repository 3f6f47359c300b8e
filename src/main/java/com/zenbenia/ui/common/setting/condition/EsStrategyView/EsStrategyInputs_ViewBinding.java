/*
 * Looks up the child views of an EsStrategyInputs by resource id, stores each one in a field on
 * that target, and sends taps on seven of those views to the target's single onClick method. The
 * constructor does all the lookups in one pass over the source view and stops with an exception at
 * the first id that is missing or of the wrong type. It also keeps its own reference to each of
 * the seven clickable views. That lets unbind detach their listeners after it has already cleared
 * the target's fields. unbind may run once per instance: it nulls the target's view fields,
 * removes the listeners and drops the target.
 */
package com.zenbenia.ui.common.setting.condition.EsStrategyView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsCusSwitchButton;
import com.zenbenia.ui.view.EsCustomRelativeLayout;
import com.zenbenia.ui.view.EsFixEditText;
import com.zenbenia.ui.view.EsIconTextView;

/**
 * Holds one target per instance; the seven View fields below are the only views this object holds
 * apart from the target's own fields.
 */
public class EsStrategyInputs_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; unbind reads a null here as proof that the
   * bindings were already cleared.
   */
  private EsStrategyInputs target;

  /**
   * Same object as target.mllBonusButton, kept here because unbind nulls the target's field before
   * it removes this listener.
   */
  private View mBonusButtonView;

  /**
   * Same object as target.mIconCloseBonusButton, kept so unbind can still reach it after the
   * target's field is cleared.
   */
  private View mCloseBonusButtonView;

  /**
   * Same object as target.mllStopLossStrategyType, kept for listener removal in unbind.
   */
  private View mStopLossStrategyTypeView;

  /**
   * Same object as target.mLlOpen; mIconOpen next to it gets no listener, so taps are taken by
   * this row.
   */
  private View mOpenView;

  /**
   * Same object as target.mLlCover, held for the same reason as mOpenView.
   */
  private View mCoverView;

  /**
   * Same object as target.mLlValidToday, kept for listener removal in unbind.
   */
  private View mValidTodayView;

  /**
   * Same object as target.mLlValidLong, kept for listener removal in unbind.
   */
  private View mValidLongView;

  /**
   * Uses the target as its own root view, which compiles only because EsStrategyInputs is itself a
   * View; every id below must then lie inside its hierarchy.
   */
  @UiThread
  public EsStrategyInputs_ViewBinding(EsStrategyInputs target) {
    this(target, target);
  }

  @UiThread
  public EsStrategyInputs_ViewBinding(final EsStrategyInputs target, View source) {
    this.target = target;

    // Reused for each of the seven clickable lookups, which need the untyped view for both the
    // typed field and the listener.
    View view;
    // The quoted text names the field in the library's error message, so a failed lookup says
    // which field could not be bound.
    target.mEditContract = Utils.findRequiredViewAsType(source, R.id.et_strategy_input_contract, "field 'mEditContract'", EditText.class);
    target.mCRLContract = Utils.findRequiredViewAsType(source, R.id.crl_strategy_input_contract, "field 'mCRLContract'", EsCustomRelativeLayout.class);
    target.mEditQty = Utils.findRequiredViewAsType(source, R.id.et_strategy_input_qty, "field 'mEditQty'", EditText.class);
    target.mCRLQty = Utils.findRequiredViewAsType(source, R.id.crl_strategy_input_qty, "field 'mCRLQty'", EsCustomRelativeLayout.class);
    target.mCRLPirceAndTime = Utils.findRequiredViewAsType(source, R.id.crl_strategy_conditions, "field 'mCRLPirceAndTime'", EsCustomRelativeLayout.class);
    target.mllPriceLimit = Utils.findRequiredViewAsType(source, R.id.ll_strategy_price_condition, "field 'mllPriceLimit'", LinearLayout.class);
    // The view with this id must be an EditText or a subclass; the field name does not change what
    // castView checks.
    target.mTvPriceTriggMode = Utils.findRequiredViewAsType(source, R.id.tv_strategy_price_trigger_mode, "field 'mTvPriceTriggMode'", EditText.class);
    target.mTvPriceTriggCondition = Utils.findRequiredViewAsType(source, R.id.tv_strategy_price_trigger_condition, "field 'mTvPriceTriggCondition'", EditText.class);
    target.mTvConditionPrice = Utils.findRequiredViewAsType(source, R.id.et_strategy_price_trigger_price, "field 'mTvConditionPrice'", EsFixEditText.class);
    target.mllTimeLimit = Utils.findRequiredViewAsType(source, R.id.ll_strategy_time_condition, "field 'mllTimeLimit'", LinearLayout.class);
    target.mTvTimeTriggMode = Utils.findRequiredViewAsType(source, R.id.tv_strategy_time_trigger_mode, "field 'mTvTimeTriggMode'", EditText.class);
    target.mTvConditionTime = Utils.findRequiredViewAsType(source, R.id.et_strategy_time_trigger_time, "field 'mTvConditionTime'", EditText.class);
    // Done in two steps instead of findRequiredViewAsType, so the same untyped view can be cast
    // for the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_strategy_bonus_condition_button, "field 'mllBonusButton' and method 'onClick'");
    target.mllBonusButton = Utils.castView(view, R.id.ll_strategy_bonus_condition_button, "field 'mllBonusButton'", LinearLayout.class);
    mBonusButtonView = view;
    // The library's debouncing listener ignores a click that arrives while another debounced click
    // is still pending on the main looper, across all such listeners, so a quick double tap here
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the tapped view, so the target must tell
        // the sources apart by the view's id.
        target.onClick(p0);
      }
    });
    target.mCRLBonusCondition = Utils.findRequiredViewAsType(source, R.id.crl_strategy_bonus_condition, "field 'mCRLBonusCondition'", EsCustomRelativeLayout.class);
    target.mTvBonusPriceTriggMode = Utils.findRequiredViewAsType(source, R.id.tv_strategy_bonus_trigger_mode, "field 'mTvBonusPriceTriggMode'", EditText.class);
    target.mTvBonusPriceTriggCondition = Utils.findRequiredViewAsType(source, R.id.tv_strategy_bonus_trigger_condition, "field 'mTvBonusPriceTriggCondition'", EditText.class);
    target.mTvBonusConditionPrice = Utils.findRequiredViewAsType(source, R.id.et_strategy_bonus_trigger_price, "field 'mTvBonusConditionPrice'", EsFixEditText.class);
    view = Utils.findRequiredView(source, R.id.icon_strategy_close_bonus, "field 'mIconCloseBonusButton' and method 'onClick'");
    target.mIconCloseBonusButton = Utils.castView(view, R.id.icon_strategy_close_bonus, "field 'mIconCloseBonusButton'", EsIconTextView.class);
    mCloseBonusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCRLConditionOrder = Utils.findRequiredViewAsType(source, R.id.crl_strategy_condition_order, "field 'mCRLConditionOrder'", EsCustomRelativeLayout.class);
    target.mTvConditionOrderPriceType = Utils.findRequiredViewAsType(source, R.id.tv_strategy_condition_order_price_type, "field 'mTvConditionOrderPriceType'", EditText.class);
    target.mTvConditionOrderPrice = Utils.findRequiredViewAsType(source, R.id.et_strategy_condition_order_fixed_price, "field 'mTvConditionOrderPrice'", EsFixEditText.class);
    target.mLlConditionOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_strategy_condition_order_fixed_price, "field 'mLlConditionOrderPrice'", LinearLayout.class);
    target.mTvConditionOrderPlusType = Utils.findRequiredViewAsType(source, R.id.tv_strategy_condition_order_plus_type, "field 'mTvConditionOrderPlusType'", EditText.class);
    target.mTvConditionOrderPoint = Utils.findRequiredViewAsType(source, R.id.et_strategy_condition_order_plus_point, "field 'mTvConditionOrderPoint'", EditText.class);
    target.mLlConditionOrderPlusPoint = Utils.findRequiredViewAsType(source, R.id.ll_strategy_condition_order_plus_point, "field 'mLlConditionOrderPlusPoint'", LinearLayout.class);
    target.mTvModifyStopLoss = Utils.findRequiredViewAsType(source, R.id.ll_strategy_modify_stop_loss, "field 'mTvModifyStopLoss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_strategy_stoploss_strategy_type, "field 'mllStopLossStrategyType' and method 'onClick'");
    target.mllStopLossStrategyType = Utils.castView(view, R.id.ll_strategy_stoploss_strategy_type, "field 'mllStopLossStrategyType'", LinearLayout.class);
    mStopLossStrategyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStopLossStrategyType = Utils.findRequiredViewAsType(source, R.id.tv_strategy_stoploss_strategy_type, "field 'mTvStopLossStrategyType'", TextView.class);
    target.mEditStopLossPriceDifference = Utils.findRequiredViewAsType(source, R.id.et_strategy_stoploss_price_difference, "field 'mEditStopLossPriceDifference'", EditText.class);
    target.mCRLStopLossPriceDifference = Utils.findRequiredViewAsType(source, R.id.crl_strategy_stoploss_price_difference, "field 'mCRLStopLossPriceDifference'", EsCustomRelativeLayout.class);
    target.mTvStopLossOrderPriceType = Utils.findRequiredViewAsType(source, R.id.tv_strategy_stoploss_order_price_type, "field 'mTvStopLossOrderPriceType'", EditText.class);
    target.mEditStopLossOrderPrice = Utils.findRequiredViewAsType(source, R.id.et_strategy_stoploss_order_fixed_price, "field 'mEditStopLossOrderPrice'", EditText.class);
    target.mEditStopLossOrderPoint = Utils.findRequiredViewAsType(source, R.id.et_strategy_stoploss_order_plus_point, "field 'mEditStopLossOrderPoint'", EditText.class);
    target.mLlStoplossPlusPoint = Utils.findRequiredViewAsType(source, R.id.ll_strategy_stoploss_plus_point, "field 'mLlStoplossPlusPoint'", LinearLayout.class);
    target.mCRLStopLossOrder = Utils.findRequiredViewAsType(source, R.id.crl_strategy_stoploss_order, "field 'mCRLStopLossOrder'", EsCustomRelativeLayout.class);
    target.mllStopLossRow = Utils.findRequiredViewAsType(source, R.id.ll_strategy_stoploss_row, "field 'mllStopLossRow'", LinearLayout.class);
    target.mEditStopProfitPriceDifference = Utils.findRequiredViewAsType(source, R.id.et_strategy_stopprofit_price_difference, "field 'mEditStopProfitPriceDifference'", EditText.class);
    target.mCRLStopProfitPriceDifference = Utils.findRequiredViewAsType(source, R.id.crl_strategy_stopprofit_price_difference, "field 'mCRLStopProfitPriceDifference'", EsCustomRelativeLayout.class);
    target.mTvStopProfitOrderPriceType = Utils.findRequiredViewAsType(source, R.id.tv_strategy_stopprofit_order_price_type, "field 'mTvStopProfitOrderPriceType'", EditText.class);
    target.mEditStopProfitOrderPrice = Utils.findRequiredViewAsType(source, R.id.et_strategy_stopprofit_order_fixed_price, "field 'mEditStopProfitOrderPrice'", EditText.class);
    target.mEditStopProfitOrderPoint = Utils.findRequiredViewAsType(source, R.id.et_strategy_stopprofit_order_plus_point, "field 'mEditStopProfitOrderPoint'", EditText.class);
    target.mLlStopProfitPlusPoint = Utils.findRequiredViewAsType(source, R.id.ll_strategy_stopprofit_plus_point, "field 'mLlStopProfitPlusPoint'", LinearLayout.class);
    target.mCRLStopProfitOrder = Utils.findRequiredViewAsType(source, R.id.crl_strategy_stopprofit_order, "field 'mCRLStopProfitOrder'", EsCustomRelativeLayout.class);
    target.mllStopProfitRow = Utils.findRequiredViewAsType(source, R.id.ll_strategy_stopprofit_row, "field 'mllStopProfitRow'", LinearLayout.class);
    // The open icon is bound only as a field; the row bound just after it takes the clicks.
    target.mIconOpen = Utils.findRequiredViewAsType(source, R.id.icon_strategy_open, "field 'mIconOpen'", EsIconTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_strategy_opencover_open, "field 'mLlOpen' and method 'onClick'");
    target.mLlOpen = Utils.castView(view, R.id.ll_strategy_opencover_open, "field 'mLlOpen'", LinearLayout.class);
    mOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIconCover = Utils.findRequiredViewAsType(source, R.id.icon_strategy_cover, "field 'mIconCover'", EsIconTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_strategy_opencover_cover, "field 'mLlCover' and method 'onClick'");
    target.mLlCover = Utils.castView(view, R.id.ll_strategy_opencover_cover, "field 'mLlCover'", LinearLayout.class);
    mCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, unlike the open and cover rows around it.
    target.mCRLOffset = Utils.findRequiredViewAsType(source, R.id.crl_strategy_offset, "field 'mCRLOffset'", EsCustomRelativeLayout.class);
    target.mIconToday = Utils.findRequiredViewAsType(source, R.id.icon_strategy_today, "field 'mIconToday'", EsIconTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_strategy_validtype_today, "field 'mLlValidToday' and method 'onClick'");
    target.mLlValidToday = Utils.castView(view, R.id.ll_strategy_validtype_today, "field 'mLlValidToday'", LinearLayout.class);
    mValidTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIconLong = Utils.findRequiredViewAsType(source, R.id.icon_strategy_long, "field 'mIconLong'", EsIconTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_strategy_validtype_longterm, "field 'mLlValidLong' and method 'onClick'");
    target.mLlValidLong = Utils.castView(view, R.id.ll_strategy_validtype_longterm, "field 'mLlValidLong'", LinearLayout.class);
    mValidLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with this id must be a LinearLayout or a subclass, whatever its id prefix suggests.
    target.mLlTimeConditionArrive = Utils.findRequiredViewAsType(source, R.id.et_strategy_time_strategy_type_arrive, "field 'mLlTimeConditionArrive'", LinearLayout.class);
    target.mLlTimeConditionAutoOpenMarket = Utils.findRequiredViewAsType(source, R.id.et_strategy_time_strategy_type_auto_open_market, "field 'mLlTimeConditionAutoOpenMarket'", LinearLayout.class);
    target.mEtAutoOpenMarket = Utils.findRequiredViewAsType(source, R.id.tv_strategy_time_trigger_mode_auto_open_market, "field 'mEtAutoOpenMarket'", EditText.class);

    // This binder attaches no click listener to these six views; it only stores them on the
    // target.
    target.mStopLossRl = Utils.findRequiredViewAsType(source, R.id.es_stop_loss_rl, "field 'mStopLossRl'", RelativeLayout.class);
    target.mReverseRl = Utils.findRequiredViewAsType(source, R.id.es_strategy_reverse_rl, "field 'mReverseRl'", RelativeLayout.class);
    target.mStopLossTips = Utils.findRequiredViewAsType(source, R.id.es_stop_loss_title_tip, "field 'mStopLossTips'", EsIconTextView.class);
    target.mReverseTips = Utils.findRequiredViewAsType(source, R.id.es_strategy_reverse_tip, "field 'mReverseTips'", EsIconTextView.class);
    target.mStopLossAdd = Utils.findRequiredViewAsType(source, R.id.es_stop_loss_add, "field 'mStopLossAdd'", EsIconTextView.class);
    // The switch must be an EsCusSwitchButton or a subclass, or construction fails at this last
    // lookup.
    target.mReverseSwitch = Utils.findRequiredViewAsType(source, R.id.es_strategy_reverse_switch, "field 'mReverseSwitch'", EsCusSwitchButton.class);
  }

  /**
   * Subclasses that override this must call super.unbind(), or the fields and listeners below stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    EsStrategyInputs target = this.target;
    // A second call, or a call on an instance whose target was already cleared, throws instead of
    // failing later on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the rest of this method uses only the local copy.
    this.target = null;

    // After this point any code on the target that reads these fields gets null, so it must not
    // touch them once the bindings are cleared.
    target.mEditContract = null;
    target.mCRLContract = null;
    target.mEditQty = null;
    target.mCRLQty = null;
    target.mCRLPirceAndTime = null;
    target.mllPriceLimit = null;
    target.mTvPriceTriggMode = null;
    target.mTvPriceTriggCondition = null;
    target.mTvConditionPrice = null;
    target.mllTimeLimit = null;
    target.mTvTimeTriggMode = null;
    target.mTvConditionTime = null;
    target.mllBonusButton = null;
    target.mCRLBonusCondition = null;
    target.mTvBonusPriceTriggMode = null;
    target.mTvBonusPriceTriggCondition = null;
    target.mTvBonusConditionPrice = null;
    target.mIconCloseBonusButton = null;
    target.mCRLConditionOrder = null;
    target.mTvConditionOrderPriceType = null;
    target.mTvConditionOrderPrice = null;
    target.mLlConditionOrderPrice = null;
    target.mTvConditionOrderPlusType = null;
    target.mTvConditionOrderPoint = null;
    target.mLlConditionOrderPlusPoint = null;
    target.mTvModifyStopLoss = null;
    target.mllStopLossStrategyType = null;
    target.mTvStopLossStrategyType = null;
    target.mEditStopLossPriceDifference = null;
    target.mCRLStopLossPriceDifference = null;
    target.mTvStopLossOrderPriceType = null;
    target.mEditStopLossOrderPrice = null;
    target.mEditStopLossOrderPoint = null;
    target.mLlStoplossPlusPoint = null;
    target.mCRLStopLossOrder = null;
    target.mllStopLossRow = null;
    target.mEditStopProfitPriceDifference = null;
    target.mCRLStopProfitPriceDifference = null;
    target.mTvStopProfitOrderPriceType = null;
    target.mEditStopProfitOrderPrice = null;
    target.mEditStopProfitOrderPoint = null;
    target.mLlStopProfitPlusPoint = null;
    target.mCRLStopProfitOrder = null;
    target.mllStopProfitRow = null;
    target.mIconOpen = null;
    target.mLlOpen = null;
    target.mIconCover = null;
    target.mLlCover = null;
    target.mCRLOffset = null;
    target.mIconToday = null;
    target.mLlValidToday = null;
    target.mIconLong = null;
    target.mLlValidLong = null;
    target.mLlTimeConditionArrive = null;
    target.mLlTimeConditionAutoOpenMarket = null;
    target.mEtAutoOpenMarket = null;

    target.mStopLossRl = null;
    target.mReverseRl = null;
    target.mStopLossTips = null;
    target.mReverseTips = null;
    target.mStopLossAdd = null;
    target.mReverseSwitch = null;

    // Each anonymous listener captured the final target, so removing it stops the view from
    // keeping the target reachable through its click listener.
    mBonusButtonView.setOnClickListener(null);
    mBonusButtonView = null;
    mCloseBonusButtonView.setOnClickListener(null);
    mCloseBonusButtonView = null;
    mStopLossStrategyTypeView.setOnClickListener(null);
    mStopLossStrategyTypeView = null;
    mOpenView.setOnClickListener(null);
    mOpenView = null;
    mCoverView.setOnClickListener(null);
    mCoverView = null;
    mValidTodayView.setOnClickListener(null);
    mValidTodayView = null;
    // Last of the seven clickable views; after this the binder holds no views and no target.
    mValidLongView.setOnClickListener(null);
    mValidLongView = null;
  }
}
