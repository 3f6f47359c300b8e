/*
 * Lets the user pick one of three stop-loss benchmark prices, held as the codes 1, 2 and 3 and
 * stored through EsSPHelperProxy. initData loads the saved code into mBenchmarkPrice, and
 * initWidget sets the toolbar title and shows the check mark for that code. The check marks match
 * the stored choice only if the base activity calls initData before initWidget. Each click handler
 * sets the code, redraws the marks and writes the code back at once, so there is no separate save
 * step.
 */
package com.zenbenia.ui.common.setting.trade;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

/**
 * The type Es stop loss benchmark price activity.
 */
public class EsBenchmarkPriceActivity extends EsBaseActivity {

    /**
     * The M tool bar.
     */
    @BindView(R.id.es_activity_benchmark_price_setting_toolbar)
    EsBaseToolBar mToolBar;
    /**
     * The M rl order price.
     */
    @BindView(R.id.es_benchmark_order_price)
    RelativeLayout mRlOrderPrice;
    /**
     * The M rl counter price.
     */
    @BindView(R.id.es_benchmark_counter_price_when_order)
    RelativeLayout mRlCounterPrice;
    /**
     * The M rl last price.
     */
    @BindView(R.id.es_benchmark_last_price_when_order)
    RelativeLayout mRlLastPrice;
    /**
     * The M tv check order price.
     */
    @BindView(R.id.es_item_choose_order_price_tv_check)
    EsIconTextView mTvCheckOrderPrice;
    /**
     * The M tv check counter price.
     */
    @BindView(R.id.es_item_choose_counter_price_tv_check)
    EsIconTextView mTvCheckCounterPrice;
    /**
     * The M tv check last price.
     */
    @BindView(R.id.es_item_choose_last_price_tv_check)
    EsIconTextView mTvCheckLastPrice;


    // 1: order price, 2: counter price, 3: last price
    private int mBenchmarkPrice;

    @Override
    protected void initData() {
        super.initData();

        // A stored value other than 1, 2 or 3 leaves every check mark hidden, since
        // updateCheckUI's default case shows nothing.
        mBenchmarkPrice = EsSPHelperProxy.getStopLossBenchmarkPrice(getApplicationContext());
    }

    @Override
    protected int getContentView() {
        return R.layout.es_activity_stop_loss_benchmark_price_setting;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        initViewValue();
    }

    private void initViewValue() {
        mToolBar.setSimpleBack(getString(R.string.es_activity_stop_loss_benchmark_price));

        updateCheckUI(mBenchmarkPrice);
    }

    /**
     * Hides all three marks first and then shows only the one for the given code, so at most one
     * mark is ever visible; for example 2 leaves only mTvCheckCounterPrice showing, while 0 or 4
     * leaves none.
     */
    private void updateCheckUI(final int benchmarkPrice) {
        mTvCheckOrderPrice.setVisibility(View.GONE);
        mTvCheckCounterPrice.setVisibility(View.GONE);
        mTvCheckLastPrice.setVisibility(View.GONE);
        switch (benchmarkPrice) {
            case 1:
                mTvCheckOrderPrice.setVisibility(View.VISIBLE);
                break;
                case 2:
                    mTvCheckCounterPrice.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvCheckLastPrice.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * Order price.
     */
    @OnClick(R.id.es_benchmark_order_price)
    public void orderPrice() {
        // The field is set before the redraw and the save so the screen and the stored value
        // agree; the write happens on every tap, even when the same option is tapped again.
        mBenchmarkPrice = 1;
        updateCheckUI(mBenchmarkPrice);
        EsSPHelperProxy.setStopLossBenchmarkPrice(getApplicationContext(),mBenchmarkPrice);
    }

    /**
     * Counter price.
     */
    @OnClick(R.id.es_benchmark_counter_price_when_order)
    public void counterPrice() {
        // Same order as orderPrice, with code 2.
        mBenchmarkPrice = 2;
        updateCheckUI(mBenchmarkPrice);
        EsSPHelperProxy.setStopLossBenchmarkPrice(getApplicationContext(),mBenchmarkPrice);
    }

    /**
     * Last price.
     */
    @OnClick(R.id.es_benchmark_last_price_when_order)
    public void lastPrice() {
        // Same order as orderPrice, with code 3.
        mBenchmarkPrice = 3;
        updateCheckUI(mBenchmarkPrice);
        EsSPHelperProxy.setStopLossBenchmarkPrice(getApplicationContext(),mBenchmarkPrice);
    }
}
