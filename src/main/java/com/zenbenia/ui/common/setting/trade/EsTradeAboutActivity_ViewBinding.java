/*
 * Butter Knife binding for the trade about screen. It stores the toolbar, the benefit row and a
 * divider view in the activity's fields, and it routes taps on six rows to six activity methods
 * through debouncing listeners. Five of those rows are found only to attach a click listener and
 * are not stored on the activity. Each clickable view is also kept in its own field here so unbind
 * can detach its listener. unbind may run only once.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * 交易设置的关于模块界面
 */
public class EsTradeAboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private EsTradeAboutActivity target;

  /**
   * This and the five fields below each hold one clickable row, so that unbind can remove that
   * row's listener.
   */
  private View viewBenefit;

  private View viewTradeLog;

  private View viewBillQuery;

  private View viewBankTransfer;

  private View viewUpdatePassword;

  private View viewMonitorCenter;

  @UiThread
  public EsTradeAboutActivity_ViewBinding(EsTradeAboutActivity target) {
    // The window's decor view is the root that every id below is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsTradeAboutActivity_ViewBinding(final EsTradeAboutActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar field keeps its own name tb_toolbar; the quoted description uses that same name
    // in the error text.
    target.tb_toolbar = Utils.findRequiredViewAsType(source, R.id.activity_es_trade_about_toolbar, "field 'tb_toolbar'", EsBaseToolBar.class);
    // The benefit row is the only row used both as a field and as a click source, so the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.activity_es_trade_about_rl_benefit, "field 'mRlBenefit' and method 'benefit'");
    target.mRlBenefit = Utils.castView(view, R.id.activity_es_trade_about_rl_benefit, "field 'mRlBenefit'", RelativeLayout.class);
    viewBenefit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.benefit();
      }
    });
    // The divider is bound as a plain View, so no cast or type check takes place.
    target.mDivideLine = Utils.findRequiredView(source, R.id.activity_es_trade_about_divide_line_query, "field 'mDivideLine'");
    // This row is found only to attach a listener, so the description names just the method, and
    // nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.activity_es_trade_about_rl_trade_log, "method 'tradeLog'");
    viewTradeLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tradeLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_trade_about_rl_bill_query, "method 'billQuery'");
    viewBillQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.billQuery();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_trade_about_rl_bank_transfer, "method 'bankTransfer'");
    viewBankTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankTransfer();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_trade_about_rl_update_password, "method 'updatePassword'");
    viewUpdatePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_trade_about_rl_turn_to_monitoring_center, "method 'toMonitorCenter'");
    viewMonitorCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMonitorCenter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EsTradeAboutActivity target = this.target;
    // A second unbind throws here instead of failing on the nulled row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three views stored on the activity are nulled there; the six rows are cleared in
    // this binding's own fields below.
    target.tb_toolbar = null;
    target.mRlBenefit = null;
    target.mDivideLine = null;

    // Each listener is removed before its reference is dropped, which releases the anonymous
    // listener that holds the activity.
    viewBenefit.setOnClickListener(null);
    viewBenefit = null;
    viewTradeLog.setOnClickListener(null);
    viewTradeLog = null;
    viewBillQuery.setOnClickListener(null);
    viewBillQuery = null;
    viewBankTransfer.setOnClickListener(null);
    viewBankTransfer = null;
    viewUpdatePassword.setOnClickListener(null);
    viewUpdatePassword = null;
    viewMonitorCenter.setOnClickListener(null);
    viewMonitorCenter = null;
  }
}
