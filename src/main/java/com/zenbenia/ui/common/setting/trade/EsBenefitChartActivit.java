package com.zenbenia.ui.common.setting.trade;

import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.ArcProgress;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.chartview.BarChart;
import com.zenbenia.ui.view.chartview.BarChartCommodityView;
import com.zenbenia.ui.view.chartview.BenefitAccountView;
import com.zenbenia.ui.view.chartview.BenefitChartSelector;
import com.zenbenia.ui.view.chartview.EsBenefitDaySelector;
import com.zenbenia.ui.view.chartview.LineChart;
import com.zenbenia.ui.view.chartview.PieChart;

/**
 * SKELETON: to be completed.
 */
public class EsBenefitChartActivit extends EsBaseActivity {

    @BindView(R.id.activity_es_benefit_chart_toolbar)
    EsBaseToolBar mToolbar;

    @BindView(R.id.lineChart)
    LineChart myChart;

    @BindView(R.id.es_activity_benefit_chart_benefitDataStatistic)
    EsBenefitDataStatistic mBenefitDataStatistic;

    @BindView(R.id.es_activity_benefit_chart_rl_overlay)
    RelativeLayout mRlOverLay;

    @BindView(R.id.es_activity_benefit_chart_account_view)
    BenefitAccountView benefitAccountView;

    @BindView(R.id.es_activity_benefit_chart_day_selector)
    EsBenefitDaySelector daySelector;

    @BindView(R.id.es_activity_benefit_chart_selector)
    BenefitChartSelector mBenefitChartSelector;

    @BindView(R.id.es_activity_benefit_progress_bar)
    ArcProgress mProgressBar;

    @BindView(R.id.es_benefit_barchart)
    BarChart barChart;

    @BindView(R.id.es_benefit_piechart)
    PieChart pieChart;

    @BindView(R.id.es_benefit_piechart_commodity_view)
    BarChartCommodityView commodityView;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_benefit_chart;
    }
}
