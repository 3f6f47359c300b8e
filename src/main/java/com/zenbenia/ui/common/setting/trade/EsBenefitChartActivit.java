/*
 * Shows the logged-in account's profit statistics for the last 5, 10 or 20 settlement days. Each
 * query shows a loading overlay and asks the presenter; the reply comes back through showBenefit,
 * which hides the overlay and fills the figures, the win-rate arc and all three charts at once.
 * The chart selector only switches which chart is visible, so changing charts needs no new query.
 * The presenter is registered for replies between onStart and onStop, and every onStart queries
 * again.
 */
package com.zenbenia.ui.common.setting.trade;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.common.bean.Commodity;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsMVPActivity;
import com.zenbenia.ui.view.ArcProgress;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.chartview.BarChart;
import com.zenbenia.ui.view.chartview.BarChartCommodityView;
import com.zenbenia.ui.view.chartview.BenefitAccountView;
import com.zenbenia.ui.view.chartview.BenefitChartSelector;
import com.zenbenia.ui.view.chartview.EsBenefitDaySelector;
import com.zenbenia.ui.view.chartview.LineChart;
import com.zenbenia.ui.view.chartview.PieChart;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The logged-in account's profit over the chosen period, from the trade server: figures, winning
 * days' share as an arc, and the chosen chart (equity, daily profit, profit per commodity).
 */
public class EsBenefitChartActivit extends EsMVPActivity<EsBenefitPresenter> {

    /**
     * Settlement-day counts indexed by the day selector's position, so the es_benefit_days labels
     * must be listed in the same order; choosing the second item queries 10 days.
     */
    private static final int[] DAYS = {5, 10, 20};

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

    @Override
    protected EsBenefitPresenter createPresenter() {
        return new EsBenefitPresenter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The view is attached before any query is sent, because the presenter drops replies while
        // it has no view.
        mPresenter.attachView(this);
        mToolbar.setSimpleBack(getString(R.string.es_activity_benefit_chart_title));
        daySelector.setItems(getResources().getStringArray(R.array.es_benefit_days));
        // Any new period triggers a fresh query; the chart on show stays as it is.
        daySelector.setOnSelectListener(new EsBenefitDaySelector.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                query();
            }
        });
        mBenefitChartSelector.setItems(getResources().getStringArray(R.array.es_benefit_charts));
        // Index 0 shows the equity line chart, 1 the daily profit bar chart, and 2 the pie chart
        // together with its commodity legend; every other view is set to GONE.
        mBenefitChartSelector.setOnSelectListener(new EsBenefitDaySelector.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                myChart.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
                barChart.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
                pieChart.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
                commodityView.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
            }
        });
        // Starts on the equity chart.
        mBenefitChartSelector.select(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means replies are only received while the
        // screen is visible, and each return to the screen refreshes the data.
        mPresenter.register();
        query();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unRegister();
    }

    private void query() {
        // The overlay stays up until showBenefit hides it.
        mRlOverLay.setVisibility(View.VISIBLE);
        mPresenter.queryBenefit(DAYS[daySelector.getSelectedIndex()]);
    }

    /**
     * JSONArray.optDouble gives NaN for an entry that is missing or not a number, so such points
     * reach the chart as NaN.
     */
    private static float[] floats(JSONArray array) {
        float[] values = new float[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) array.optDouble(i);
        }
        return values;
    }

    public void showBenefit(JSONObject stat) {
        mRlOverLay.setVisibility(View.GONE);
        benefitAccountView.setData(stat.optDouble("begin"), stat.optDouble("end"), stat.optDouble("profit"));
        int win = stat.optInt("win"), lose = stat.optInt("lose");
        mBenefitDataStatistic.setData(win, lose, stat.optDouble("fee"));
        // Percentage of winning days, for example 3 won and 1 lost gives 75; with no days at all
        // the guard gives 0 instead of the NaN that 0f / 0 would produce.
        mProgressBar.setProgress(win + lose == 0 ? 0 : 100f * win / (win + lose));
        myChart.setValues(floats(stat.optJSONArray("equities")));
        barChart.setValues(floats(stat.optJSONArray("profits")));
        JSONObject commodities = stat.optJSONObject("commodities");
        // names and values are parallel arrays filled in the order the key iterator returns the
        // keys, so index i in the pie chart and in the legend is the same commodity.
        String[] names = new String[commodities.length()];
        float[] values = new float[names.length];
        Iterator<String> it = commodities.keys();
        for (int i = 0; i < names.length; i++) {
            String no = it.next();
            Commodity commodity = EsDataApi.getCommodity(no);
            // A commodity number the data layer does not know is shown as the raw number.
            names[i] = commodity == null ? no : commodity.getCommodityName();
            values[i] = (float) commodities.optDouble(no);
        }
        pieChart.setValues(values);
        commodityView.setData(names, values);
    }
}
