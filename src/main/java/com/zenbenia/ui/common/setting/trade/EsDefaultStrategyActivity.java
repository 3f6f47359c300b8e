/*
 * Lets the user pick one of four default stop-loss strategies and keeps the choice in persistent
 * settings through EsSPHelperProxy. initData loads the stored code into mDefaultStrategy.
 * initWidget then shows that code as a single visible check mark. Each of the four row click
 * handlers writes a new code, redraws the marks and saves the code. The codes 1 to 4 are the only
 * values this screen writes, and its row and check-mark views are filled in by the matching
 * _ViewBinding class.
 */
package com.zenbenia.ui.common.setting.trade;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.R2;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

public class EsDefaultStrategyActivity extends EsBaseActivity {
    @BindView(R2.id.es_activity_default_strategy_setting_toolbar)
    EsBaseToolBar mToolBar;
    @BindView(R2.id.es_default_strategy_limit_stop_both)
    RelativeLayout mRlStopBoth;
    @BindView(R2.id.es_default_strategy_limit_stop_lose)
    RelativeLayout mRlStopLose;
    @BindView(R2.id.es_default_strategy_limit_stop_surplus)
    RelativeLayout mRlStopSurplus;
    @BindView(R2.id.es_default_strategy_dynamic_tracking)
    RelativeLayout mRlDynamicTracking;

    @BindView(R2.id.es_item_choose_stop_both_tv_check)
    EsIconTextView mTvCheckStopBoth;
    @BindView(R2.id.es_item_choose_stop_lose_tv_check)
    EsIconTextView mTvCheckStopLose;
    @BindView(R2.id.es_item_choose_stop_surplus_tv_check)
    EsIconTextView mTvCheckStopSurplus;
    @BindView(R2.id.es_item_choose_dynamic_tracking_tv_check)
    EsIconTextView mTvCheckDynamicTracking;

    /**
     * The selected strategy code: 1 to 4 once a row is tapped, otherwise whatever the settings
     * store returned in initData.
     */
    private int mDefaultStrategy;

    @Override
    protected void initData() {
        super.initData();
        mDefaultStrategy = EsSPHelperProxy.getStopLossDefaultStrategy(getApplicationContext());
    }

    @Override
    protected int getContentView() {
        return R.layout.es_activity_stop_loss_default_strategy_setting;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initViewValue();
    }

    private void initViewValue() {
        mToolBar.setSimpleBack(getString(R.string.es_activity_stop_loss_default_strategy));
        // Reads mDefaultStrategy, so it depends on initData having loaded the field first; if the
        // field were still the int default 0, no mark would show.
        updateCheckUI(mDefaultStrategy);
    }

    /**
     * Hides all four marks first and then shows only the one for strategy, so exactly one mark is
     * visible for codes 1 to 4 and none for any other code, for example 0 or 5.
     */
    private void updateCheckUI(int strategy) {
        mTvCheckStopBoth.setVisibility(View.GONE);
        mTvCheckStopLose.setVisibility(View.GONE);
        mTvCheckStopSurplus.setVisibility(View.GONE);
        mTvCheckDynamicTracking.setVisibility(View.GONE);

        switch (strategy) {
            case 1:
                mTvCheckStopBoth.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvCheckStopLose.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvCheckStopSurplus.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTvCheckDynamicTracking.setVisibility(View.VISIBLE);
                break;

            default:
        }
    }

    @OnClick(R2.id.es_default_strategy_limit_stop_both)
    public void stopBoth() {
        // Each row handler follows the same order (set the field, redraw the marks, then save), so
        // the screen and the stored value end on the same code; tapping the row that is already
        // selected saves the same value again.
        mDefaultStrategy = 1;
        updateCheckUI(mDefaultStrategy);
        EsSPHelperProxy.setStopLossDefaultStrategy(getApplicationContext(), mDefaultStrategy);
    }

    @OnClick(R2.id.es_default_strategy_limit_stop_lose)
    public void stopLose() {
        mDefaultStrategy = 2;
        updateCheckUI(mDefaultStrategy);
        EsSPHelperProxy.setStopLossDefaultStrategy(getApplicationContext(), mDefaultStrategy);
    }

    @OnClick(R2.id.es_default_strategy_limit_stop_surplus)
    public void stopSurplus() {
        mDefaultStrategy = 3;
        updateCheckUI(mDefaultStrategy);
        EsSPHelperProxy.setStopLossDefaultStrategy(getApplicationContext(), mDefaultStrategy);
    }

    @OnClick(R2.id.es_default_strategy_dynamic_tracking)
    public void stopDynamicTracking() {
        mDefaultStrategy = 4;
        updateCheckUI(mDefaultStrategy);
        EsSPHelperProxy.setStopLossDefaultStrategy(getApplicationContext(), mDefaultStrategy);
    }
}
