/*
 * Connects EsChampionListActivity to its layout. It looks up each view by id under a root view,
 * assigns it to the matching activity field, and routes clicks on eleven views to activity methods
 * through debounced listeners. The constructor must run after the activity's layout exists,
 * because every lookup is required. unbind reverses everything once: it nulls the activity's
 * fields, detaches the listeners, and drops the references this object holds. A second unbind
 * throws.
 */
package com.zenbenia.ui.quote.champion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.CakeSurfaceView;
import com.zenbenia.ui.view.EsIconTextView;
import com.zenbenia.ui.view.LoadingOverLay;
import com.zenbenia.ui.view.chartview.EsBenefitDaySelector;

public class EsChampionListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. That null is how a repeated unbind is detected.
   */
  private EsChampionListActivity target;

  /**
   * These eleven fields keep each view that was given a click listener, so unbind can remove the
   * listener later. The names are used as they stand.
   */
  private View view2131493283;

  private View view2131493281;

  private View view2131493277;

  private View view2131493262;

  private View view2131493261;

  private View view2131493513;

  private View view2131493267;

  private View view2131493263;

  private View view2131493264;

  private View view2131493265;

  private View view2131493266;

  @UiThread
  public EsChampionListActivity_ViewBinding(EsChampionListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout. setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsChampionListActivity_ViewBinding(final EsChampionListActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception that includes the quoted description when the id is
    // not found or the view is of the wrong type, so a layout mismatch fails here rather than
    // later.
    target.mLlOffset = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_ll_offset, "field 'mLlOffset'", LinearLayout.class);
    // This view is both a field and a click target. It is found once, cast for the field, and kept
    // in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.es_activity_champion_tv_position_struct, "field 'mTvPositionStruct' and method 'positionStruct'");
    target.mTvPositionStruct = Utils.castView(view, R.id.es_activity_champion_tv_position_struct, "field 'mTvPositionStruct'", TextView.class);
    view2131493283 = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap calls positionStruct once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.positionStruct();
      }
    });
    // Same pattern as above: one lookup serves the mTvMatchPosition field and the matchPosition
    // click handler.
    view = Utils.findRequiredView(source, R.id.es_activity_champion_tv_match_position, "field 'mTvMatchPosition' and method 'matchPosition'");
    target.mTvMatchPosition = Utils.castView(view, R.id.es_activity_champion_tv_match_position, "field 'mTvMatchPosition'", TextView.class);
    view2131493281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.matchPosition();
      }
    });
    // These views are assigned to activity fields only. They get no listener and no entry here, so
    // unbind only nulls the activity field.
    target.mTvExchange = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_tv_exchange, "field 'mTvExchange'", TextView.class);
    target.mTvCommodity = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_tv_commodity, "field 'mTvCommodity'", TextView.class);
    target.mTvContractOrCompany = Utils.findRequiredViewAsType(source, R.id.es_activity_tv_contract_or_company, "field 'mTvContractOrCompany'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_tv_date, "field 'mTvDate'", TextView.class);
    target.mSelector = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_selector, "field 'mSelector'", EsBenefitDaySelector.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.es_champion_cakesurfaceview, "field 'mSurfaceView'", CakeSurfaceView.class);
    target.mRvChampion = Utils.findRequiredViewAsType(source, R.id.es_champion_rv_list, "field 'mRvChampion'", RecyclerView.class);
    target.mLlMatchPosition = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_ll_match_position, "field 'mLlMatchPosition'", LinearLayout.class);
    target.mLlPositionStruct = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_ll_position_struct, "field 'mLlPositionStruct'", LinearLayout.class);
    target.mRvPositionStruct = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_rv_position_struct, "field 'mRvPositionStruct'", RecyclerView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_ll_position_struct_title, "field 'mLlTitle'", LinearLayout.class);
    target.mLlTitlePure = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_ll_position_struct_title_pure, "field 'mLlTitlePure'", LinearLayout.class);
    target.mTvPositionStuctQty = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_tv_position_struct_qty, "field 'mTvPositionStuctQty'", TextView.class);
    target.mPositionStructSelector = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_position_struct_selector, "field 'mPositionStructSelector'", EsBenefitDaySelector.class);
    target.mOverLay = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_overlay, "field 'mOverLay'", LoadingOverLay.class);
    target.mEtvPositionUp = Utils.findRequiredViewAsType(source, R.id.es_champion_match_position_sort_top, "field 'mEtvPositionUp'", EsIconTextView.class);
    target.mEtvPositionDown = Utils.findRequiredViewAsType(source, R.id.es_champion_match_position_sort_down, "field 'mEtvPositionDown'", EsIconTextView.class);
    target.mEtvPositionStructUp = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_position_struct_up, "field 'mEtvPositionStructUp'", EsIconTextView.class);
    target.mEtvPositionStructDown = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_position_struct_down, "field 'mEtvPositionStructDown'", EsIconTextView.class);
    target.mEtvPositionStructPureBuyUp = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_position_struct_pure_buy_up, "field 'mEtvPositionStructPureBuyUp'", EsIconTextView.class);
    target.mEtvPositionStructPureBuyDown = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_position_struct_pure_buy_down, "field 'mEtvPositionStructPureBuyDown'", EsIconTextView.class);
    target.mEtvPositionStructPureSellUp = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_position_struct_pure_sell_up, "field 'mEtvPositionStructPureSellUp'", EsIconTextView.class);
    target.mEtvPositionStructPureSellDown = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_position_struct_pure_sell_down, "field 'mEtvPositionStructPureSellDown'", EsIconTextView.class);
    target.mEtvExchange = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_exchange, "field 'mEtvExchange'", EsIconTextView.class);
    target.mEtvCommodity = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_commodity, "field 'mEtvCommodity'", EsIconTextView.class);
    target.mEtvContract = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_contract, "field 'mEtvContract'", EsIconTextView.class);
    target.mEtvDate = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_etv_date, "field 'mEtvDate'", EsIconTextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_tv_match_position_title, "field 'mTvPosition'", TextView.class);
    target.mMatchScrollView = Utils.findRequiredViewAsType(source, R.id.es_activity_champion_match_scrollview, "field 'mMatchScrollView'", ScrollView.class);
    // Views bound only for clicks have no activity field. The only reference to them is the field
    // here, which unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.es_activity_champion_tv_back, "method 'back'");
    view2131493277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Each picker row below follows the same shape: a required lookup, a stored reference and a
    // debounced call into the activity.
    view = Utils.findRequiredView(source, R.id.es_activity_champion_rl_exchange, "method 'chooseExchange'");
    view2131493262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseExchange();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_champion_rl_commodity, "method 'chooseCommodity'");
    view2131493261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseCommodity();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_rl_contract_or_company, "method 'chooseContractOrCompany'");
    view2131493513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseContractOrCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_champion_rl_time, "method 'chooseDate'");
    view2131493267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseDate();
      }
    });
    // The four sort headers are wired the same way and each calls its own sort method in the
    // activity.
    view = Utils.findRequiredView(source, R.id.es_activity_champion_rl_sort_position, "method 'sortMatchPosition'");
    view2131493263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortMatchPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_champion_rl_sort_struct, "method 'sortPositionStruct'");
    view2131493264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortPositionStruct();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_champion_rl_sort_struct_pure_buy_position, "method 'sortPositionStructPureBuy'");
    view2131493265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortPositionStructPureBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_champion_rl_sort_struct_pure_sell_position, "method 'sortPositionStructPureSell'");
    view2131493266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortPositionStructPureSell();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call fails at the null check instead of clearing again.
    EsChampionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind and
    // touches them will see null.
    target.mLlOffset = null;
    target.mTvPositionStruct = null;
    target.mTvMatchPosition = null;
    target.mTvExchange = null;
    target.mTvCommodity = null;
    target.mTvContractOrCompany = null;
    target.mTvDate = null;
    target.mSelector = null;
    target.mSurfaceView = null;
    target.mRvChampion = null;
    target.mLlMatchPosition = null;
    target.mLlPositionStruct = null;
    target.mRvPositionStruct = null;
    target.mLlTitle = null;
    target.mLlTitlePure = null;
    target.mTvPositionStuctQty = null;
    target.mPositionStructSelector = null;
    target.mOverLay = null;
    target.mEtvPositionUp = null;
    target.mEtvPositionDown = null;
    target.mEtvPositionStructUp = null;
    target.mEtvPositionStructDown = null;
    target.mEtvPositionStructPureBuyUp = null;
    target.mEtvPositionStructPureBuyDown = null;
    target.mEtvPositionStructPureSellUp = null;
    target.mEtvPositionStructPureSellDown = null;
    target.mEtvExchange = null;
    target.mEtvCommodity = null;
    target.mEtvContract = null;
    target.mEtvDate = null;
    target.mTvPosition = null;
    target.mMatchScrollView = null;

    // Each listener is an anonymous class that refers to the activity. Clearing the listeners
    // means the views no longer reach the activity, and nulling the fields drops this object's
    // hold on the views.
    view2131493283.setOnClickListener(null);
    view2131493283 = null;
    view2131493281.setOnClickListener(null);
    view2131493281 = null;
    view2131493277.setOnClickListener(null);
    view2131493277 = null;
    view2131493262.setOnClickListener(null);
    view2131493262 = null;
    view2131493261.setOnClickListener(null);
    view2131493261 = null;
    view2131493513.setOnClickListener(null);
    view2131493513 = null;
    view2131493267.setOnClickListener(null);
    view2131493267 = null;
    view2131493263.setOnClickListener(null);
    view2131493263 = null;
    view2131493264.setOnClickListener(null);
    view2131493264 = null;
    view2131493265.setOnClickListener(null);
    view2131493265 = null;
    view2131493266.setOnClickListener(null);
    view2131493266 = null;
  }
}
