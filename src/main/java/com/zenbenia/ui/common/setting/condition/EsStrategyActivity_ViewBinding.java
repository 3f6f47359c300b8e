/*
 * Binds the strategy activity's toolbar, panel, inputs, buy and sell buttons and offset-quantity
 * views from a root view into the activity's fields, and sends clicks on both buttons to the
 * activity's onClick. The one-argument constructor passes the window's decor view as the root to
 * the two-argument one, which does all lookups. Every lookup is required, so a missing id or wrong
 * view type throws during construction. unbind clears the fields and click listeners and may be
 * called once per binding.
 */
package com.zenbenia.ui.common.setting.condition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyInputs;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyPanel;
import com.zenbenia.ui.common.setting.condition.EsStrategyView.EsStrategyToolBar;

public class EsStrategyActivity_ViewBinding implements Unbinder {
  private EsStrategyActivity target;

  private View view2131495119;

  private View view2131495120;

  @UiThread
  public EsStrategyActivity_ViewBinding(EsStrategyActivity target) {
    // The decor view lets lookups search the whole window, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsStrategyActivity_ViewBinding(final EsStrategyActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.trade_strategy_toolbar, "field 'mToolBar'", EsStrategyToolBar.class);
    target.mPanel = Utils.findRequiredViewAsType(source, R.id.trade_strategy_simple_panel, "field 'mPanel'", EsStrategyPanel.class);
    target.mInputs = Utils.findRequiredViewAsType(source, R.id.trade_strategy_inputs, "field 'mInputs'", EsStrategyInputs.class);
    // The view is looked up untyped first because it is both cast into a field and given a
    // listener; keeping it in view2131495119 lets unbind detach that listener.
    view = Utils.findRequiredView(source, R.id.trade_strategy_button_buy, "field 'mBtnBuy' and method 'onClick'");
    target.mBtnBuy = Utils.castView(view, R.id.trade_strategy_button_buy, "field 'mBtnBuy'", TextView.class);
    view2131495119 = view;
    // The debouncing listener ignores extra clicks arriving before the current one is handled, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_strategy_button_sell, "field 'mBtnSell' and method 'onClick'");
    target.mBtnSell = Utils.castView(view, R.id.trade_strategy_button_sell, "field 'mBtnSell'", TextView.class);
    view2131495120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These offset views get no listener, so no reference to them is kept here.
    target.mOffsetLL = Utils.findRequiredViewAsType(source, R.id.trade_strategy_offset_qty, "field 'mOffsetLL'", LinearLayout.class);
    target.mOffsetBuy = Utils.findRequiredViewAsType(source, R.id.trade_strategy_offset_qty_buy, "field 'mOffsetBuy'", TextView.class);
    target.mOffsetSell = Utils.findRequiredViewAsType(source, R.id.trade_strategy_offset_qty_sell, "field 'mOffsetSell'", TextView.class);
    target.mLlOffsetQtyBuy = Utils.findRequiredViewAsType(source, R.id.trade_strategy_offset_qty_ll_buy, "field 'mLlOffsetQtyBuy'", LinearLayout.class);
    target.mLlOffsetQtySell = Utils.findRequiredViewAsType(source, R.id.trade_strategy_offset_qty_ll_sell, "field 'mLlOffsetQtySell'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsStrategyActivity target = this.target;
    // A second unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mPanel = null;
    target.mInputs = null;
    target.mBtnBuy = null;
    target.mBtnSell = null;
    target.mOffsetLL = null;
    target.mOffsetBuy = null;
    target.mOffsetSell = null;
    target.mLlOffsetQtyBuy = null;
    target.mLlOffsetQtySell = null;

    // Removing the listeners drops their captured reference to the activity, so the buttons stop
    // holding it.
    view2131495119.setOnClickListener(null);
    view2131495119 = null;
    view2131495120.setOnClickListener(null);
    view2131495120 = null;
  }
}
