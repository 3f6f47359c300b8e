/*
 * Binds eleven view fields of EsBenefitChartActivit, mostly chart, selector and progress widgets,
 * to views found by id in a source view hierarchy, and clears them on unbind. No listeners are
 * attached, so unbind only has to null the fields after checking it has not already run. The
 * one-argument constructor searches the window's decor view and hands off to the two-argument one.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.ArcProgress;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.chartview.BarChart;
import com.zenbenia.ui.view.chartview.BarChartCommodityView;
import com.zenbenia.ui.view.chartview.BenefitAccountView;
import com.zenbenia.ui.view.chartview.BenefitChartSelector;
import com.zenbenia.ui.view.chartview.EsBenefitDaySelector;
import com.zenbenia.ui.view.chartview.LineChart;
import com.zenbenia.ui.view.chartview.PieChart;

public class EsBenefitChartActivit_ViewBinding implements Unbinder {
  private EsBenefitChartActivit target;

  @UiThread
  public EsBenefitChartActivit_ViewBinding(EsBenefitChartActivit target) {
    // The layout must already be in the window, since every lookup below is required and fails if
    // its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsBenefitChartActivit_ViewBinding(EsBenefitChartActivit target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists under source and that the view has the given
    // class, and names the field in the failure message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_es_benefit_chart_toolbar, "field 'mToolbar'", EsBaseToolBar.class);
    // Unlike the other ids, lineChart carries no screen prefix; the lookup still searches only
    // under source and takes the first view with that id.
    target.myChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'myChart'", LineChart.class);
    // EsBenefitDataStatistic has no import, so by Java's rules it resolves to a class in this same
    // package.
    target.mBenefitDataStatistic = Utils.findRequiredViewAsType(source, R.id.es_activity_benefit_chart_benefitDataStatistic, "field 'mBenefitDataStatistic'", EsBenefitDataStatistic.class);
    target.mRlOverLay = Utils.findRequiredViewAsType(source, R.id.es_activity_benefit_chart_rl_overlay, "field 'mRlOverLay'", RelativeLayout.class);
    target.benefitAccountView = Utils.findRequiredViewAsType(source, R.id.es_activity_benefit_chart_account_view, "field 'benefitAccountView'", BenefitAccountView.class);
    target.daySelector = Utils.findRequiredViewAsType(source, R.id.es_activity_benefit_chart_day_selector, "field 'daySelector'", EsBenefitDaySelector.class);
    target.mBenefitChartSelector = Utils.findRequiredViewAsType(source, R.id.es_activity_benefit_chart_selector, "field 'mBenefitChartSelector'", BenefitChartSelector.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.es_activity_benefit_progress_bar, "field 'mProgressBar'", ArcProgress.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.es_benefit_barchart, "field 'barChart'", BarChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.es_benefit_piechart, "field 'pieChart'", PieChart.class);
    target.commodityView = Utils.findRequiredViewAsType(source, R.id.es_benefit_piechart_commodity_view, "field 'commodityView'", BarChartCommodityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsBenefitChartActivit target = this.target;
    // Reading target into a local first lets this reject a second unbind before any field is
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any later use of them meets
    // null.
    target.mToolbar = null;
    target.myChart = null;
    target.mBenefitDataStatistic = null;
    target.mRlOverLay = null;
    target.benefitAccountView = null;
    target.daySelector = null;
    target.mBenefitChartSelector = null;
    target.mProgressBar = null;
    target.barChart = null;
    target.pieChart = null;
    target.commodityView = null;
  }
}
