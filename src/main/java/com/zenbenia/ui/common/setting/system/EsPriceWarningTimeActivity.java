/*
 * Screen for picking one of four price-warning intervals: 15, 60, 180 or 300. On widget set-up it
 * labels each row with its number plus a localized unit string, reads the stored interval and
 * shows the check icon of the matching row. Each row click writes its value through
 * EsSPHelperProxy and then moves the check icon, so storage and display change together. The view
 * fields are filled by the ButterKnife binding and are usable only between bind and unbind.
 */
package com.zenbenia.ui.common.setting.system;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

public class EsPriceWarningTimeActivity extends EsBaseActivity implements View.OnClickListener {

    @BindView(R.id.es_activity_price_warning_time_toolbar)
    EsBaseToolBar mToolbar;
    @BindView(R.id.es_activity_price_warning_tv_first)
    TextView mTvFirst;
    @BindView(R.id.es_activity_price_warning_tv_second)
    TextView mTvSecond;
    @BindView(R.id.es_activity_price_warning_tv_third)
    TextView mTvThird;
    @BindView(R.id.es_activity_price_warning_tv_fourth)
    TextView mTvFourth;
    @BindView(R.id.es_activity_price_warning_etv_first)
    EsIconTextView mEtvFirst;
    @BindView(R.id.es_activity_price_warning_etv_second)
    EsIconTextView mEtvSecond;
    @BindView(R.id.es_activity_price_warning_etv_third)
    EsIconTextView mEtvThird;
    @BindView(R.id.es_activity_price_warning_etv_fourth)
    EsIconTextView mEtvFourth;


    /**
     * Interval values, labelled in seconds on screen.
     */
    private static final int PRICE_TIME_15 = 15;
    private static final int PRICE_TIME_60 = 60;
    private static final int PRICE_TIME_180 = 180;
    private static final int PRICE_TIME_300 = 300;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_price_warning_time;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        bindViewValue();
    }

    @Override
    public void onClick(View view) {

    }

    private void bindViewValue() {
        mToolbar.setSimpleBack(getString(R.string.es_activity_price_warning_time));
        // The int is concatenated before the unit string, so the label reads "15" followed
        // directly by the unit text, with no space added here.
        mTvFirst.setText(PRICE_TIME_15 + getString(R.string.es_strategy_time_keyboard_second));
        mTvSecond.setText(PRICE_TIME_60 + getString(R.string.es_strategy_time_keyboard_second));
        mTvThird.setText(PRICE_TIME_180 + getString(R.string.es_strategy_time_keyboard_second));
        mTvFourth.setText(PRICE_TIME_300 + getString(R.string.es_strategy_time_keyboard_second));
        // Any stored value other than 15, 60 or 180, such as 120, falls through to the last branch
        // and checks the 300 row.
        int time = getPriceWarningTime();
        if (time == PRICE_TIME_15) {
            updateCheckUI(mEtvFirst);
        } else if (time == PRICE_TIME_60) {
            updateCheckUI(mEtvSecond);
        } else if (time == PRICE_TIME_180) {
            updateCheckUI(mEtvThird);
        } else {
            updateCheckUI(mEtvFourth);
        }
    }

    @OnClick(R.id.es_activity_price_warning_rl_first)
    public void changeFirst() {
        // Storage is written before the icon moves; a repeated tap on the already checked row just
        // rewrites the same value.
        setPriceWarningTime(PRICE_TIME_15);
        updateCheckUI(mEtvFirst);
    }

    @OnClick(R.id.es_activity_price_warning_rl_second)
    public void changeSecond() {
        setPriceWarningTime(PRICE_TIME_60);
        updateCheckUI(mEtvSecond);
    }

    @OnClick(R.id.es_activity_price_warning_rl_third)
    public void changeThird() {
        setPriceWarningTime(PRICE_TIME_180);
        updateCheckUI(mEtvThird);
    }

    @OnClick(R.id.es_activity_price_warning_rl_fourth)
    public void changeFourth() {
        setPriceWarningTime(PRICE_TIME_300);
        updateCheckUI(mEtvFourth);
    }


    /**
     * Hides all four check icons and then shows the given one, so exactly one is visible when view
     * is one of them. Showing first would let the hide pass undo it, and a view outside the four
     * would leave all four hidden.
     */
    private void updateCheckUI(View view) {
        mEtvFirst.setVisibility(View.GONE);
        mEtvSecond.setVisibility(View.GONE);
        mEtvThird.setVisibility(View.GONE);
        mEtvFourth.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }


    /**
     * Paired with getPriceWarningTime below, both going through the application context;
     * bindViewValue relies on reading back what the click handlers stored.
     */
    private void setPriceWarningTime(int time) {
        EsSPHelperProxy.setPriceWarningTime(this.getApplicationContext(), time);
    }

    private int getPriceWarningTime() {
        return EsSPHelperProxy.getPriceWarningTime(this.getApplicationContext());
    }
}
