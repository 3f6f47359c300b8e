/*
 * Hub screen for stop loss and take profit settings. It has a switch tied to a stored flag, two
 * rows that show the stored default strategy and benchmark price as text, and four rows that open
 * child screens. initWidget sets the toolbar title and registers this activity as the click
 * listener of those four rows. onResume reads the switch state and both texts from EsSPHelperProxy
 * again each time the screen returns to the front, so values changed in a child screen appear when
 * the user comes back. onClick sends each row to its own screen by view id.
 */
package com.zenbenia.ui.common.setting.trade;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.util.EstarFieldTransformation;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCusSwitchButton;

/**
 * 止损止盈参数设置模块
 * <p>
 * 止损止盈设置
 * 1: 自动止损/止盈
 * 2: 缺省策略
 * 3: 基准价格
 * 4: 缺省参数
 * 5: 缺省价格
 */
public class EsStopLossParamsSettingActivity extends EsBaseActivity implements View.OnClickListener {


    @BindView(R.id.es_activity_stop_loss_setting_toolbar)
    EsBaseToolBar mToolBar;

    //自动止损/止盈
    @BindView(R.id.es_activity_stop_loss_auto)
    RelativeLayout mRlStopLossAuto;
    @BindView(R.id.es_activity_stop_loss_auto_switch)
    EsCusSwitchButton mSwitchStopLossAuto;
    //缺省策略Item
    @BindView(R.id.es_activity_stop_loss_default_strategy)
    RelativeLayout mRlDefaultStrategy;
    @BindView(R.id.es_activity_stop_loss_tv_default_strategy)
    TextView mTvDefaultStrategy;
    //基准价格Item
    @BindView(R.id.es_activity_stop_loss_benchmark_price)
    RelativeLayout mRlBenchmarkPrice;
    @BindView(R.id.es_activity_stop_loss_tv_benchmark_price)
    TextView mTvBenchmarkPrice;
    //缺省参数Item
    @BindView(R.id.es_activity_default_stop_loss_point_setting)
    RelativeLayout mRlDefaultPointSetting;
    //缺省价格Item
    @BindView(R.id.es_activity_stop_loss_default_order_price)
    RelativeLayout mRlDefaultOrderPrice;



    @Override
    protected void initData() {
        // Nothing is loaded here; all stored values are read in onResume instead.
        super.initData();
    }

    @Override
    protected int getContentView() {
        return R.layout.es_activity_stop_loss_params_setting;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initViewValue();
        bindOnClick();
    }

    private void initViewValue() {
        mToolBar.setSimpleBack(getString(R.string.es_activity_stop_loss_params_setting));
    }


    /**
     * 绑定监听器
     */
    private void bindOnClick() {
        // Only these four rows send clicks to onClick; the switch gets its own listener in
        // onResume.
        mRlDefaultStrategy.setOnClickListener(this);
        mRlBenchmarkPrice.setOnClickListener(this);
        mRlDefaultOrderPrice.setOnClickListener(this);
        mRlDefaultPointSetting.setOnClickListener(this);
    }


    /**
     * 初始化SwitchButton的显示
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The stored state is set before a new listener is attached. On the first resume, this
        // keeps the initial setChecked from writing back to storage.
        mSwitchStopLossAuto.setChecked(EsSPHelperProxy.getStopLossAuto(this));
        mSwitchStopLossAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once, so no separate save step exists when the user
                // leaves the screen.
                EsSPHelperProxy.setStopLossAuto(getBaseContext(), isChecked);
            }
        });

        // Strategy and benchmark codes are turned into display text on every resume, which picks
        // up choices made in EsDefaultStrategyActivity or EsBenchmarkPriceActivity.
        mTvDefaultStrategy.setText(EstarFieldTransformation.getStopLossDefaultStrategyString(this, EsSPHelperProxy.getStopLossDefaultStrategy(this)));
        mTvBenchmarkPrice.setText(EstarFieldTransformation.getStopLossBenchmarkPriceString(this, EsSPHelperProxy.getStopLossBenchmarkPrice(this)));
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Dispatch is by view id; a view whose id matches none of the four branches is ignored.
        int id = v.getId();
        if (id == R.id.es_activity_stop_loss_default_strategy) {
            chooseDefaultStrategy();

        } else if (id == R.id.es_activity_stop_loss_benchmark_price) {
            chooseBenchmarkPrice();

        } else if (id == R.id.es_activity_stop_loss_default_order_price) {
            chooseDefaultOrderPrice();

        } else if (id == R.id.es_activity_default_stop_loss_point_setting) {
            goStopLossParams();
        }
    }

    /**
     * 选择缺省策略
     */
    private void chooseDefaultStrategy() {
        startActivity(new Intent(this, EsDefaultStrategyActivity.class));
    }


    /**
     * 选择基准价格
     */
    private void chooseBenchmarkPrice() {
        startActivity(new Intent(this, EsBenchmarkPriceActivity.class));
    }


    /**
     * 选择缺省价格
     */
    private void chooseDefaultOrderPrice() {
        // Opens the order price screen, which loads and stores its own two values.
        startActivity(new Intent(this, EsStopLossDefaultOrderPriceActivity.class));
    }


    /**
     * 设置止损缺省参数
     */
    private void goStopLossParams() {
        Intent intent = new Intent(this, EsDefaultQtyActivity.class);
        // Sends the int 2 under the key "type" with the intent. This is the only data the launched
        // EsDefaultQtyActivity receives from here.
        intent.putExtra("type", 2);
        startActivity(intent);
    }


}
