/*
 * Settings screen that shows two stored order price types, one for stop loss and break even and
 * one for take profit, and lets the user change each one through a list dialog. initData reads
 * both int codes from EsSPHelperProxy into fields. initWidget turns those codes into label text
 * with EstarFieldTransformation.priceTypeToStr. Tapping a row opens
 * EsStopLossDefaultOrderPriceListDialog with a key string. The dialog's callback then reads the
 * stored code again and refreshes only that row's label.
 */
package com.zenbenia.ui.common.setting.trade;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.util.EstarFieldTransformation;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.dialog.EsStopLossDefaultOrderPriceListDialog;

public class EsStopLossDefaultOrderPriceActivity extends EsBaseActivity {


    @BindView(R.id.es_activity_default_order_price_setting_toolbar)
    EsBaseToolBar mToolBar;

    @BindView(R.id.es_stop_lose_and_break_even_order_price)
    RelativeLayout mRlStopLoseAndBreakEven;

    @BindView(R.id.es_stop_profit_order_price)
    RelativeLayout mRlStopProfit;

    @BindView(R.id.es_item_choose_stop_lose_and_break_even_tv_check)
    TextView mTvStopLoseAndBreakEven;

    @BindView(R.id.es_item_choose_stop_profit_tv_check)
    TextView mTvStopProfit;

    /**
     * Cached stored price type codes; they are used only to build the two labels, and each is
     * refreshed from storage after its dialog reports a click.
     */
    private int mStopLoseAndBreakEvenPrice;
    private int mStopProfitPrice;


    @Override
    protected void initData() {
        super.initData();
        // Both reads use the application context, so the values do not depend on this activity
        // instance.
        mStopLoseAndBreakEvenPrice = EsSPHelperProxy.getStopLoseAndBreakEvenPrice(getApplicationContext());
        mStopProfitPrice = EsSPHelperProxy.getStopProfitPrice(getApplicationContext());
    }

    @Override
    protected int getContentView() {
        return R.layout.es_activity_stop_loss_default_order_price_setting;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initViewValue();
    }


    /**
     * 初始化View的值
     */
    private void initViewValue() {
        mToolBar.setSimpleBack(getString(R.string.es_activity_stop_loss_default_order_price_title));
        // The labels show whatever the two fields hold at this point, so they reflect the codes
        // loaded in initData rather than a default of zero.
        mTvStopLoseAndBreakEven.setText(EstarFieldTransformation.priceTypeToStr(this, mStopLoseAndBreakEvenPrice));
        mTvStopProfit.setText(EstarFieldTransformation.priceTypeToStr(this, mStopProfitPrice));
    }


    /**
     * 止损保本委托价格类型
     */
    @OnClick(R.id.es_stop_lose_and_break_even_order_price)
    public void stopLoseAndBreakEven() {
        // The listener's onClick carries no value, so the handler reads the stored code back from
        // EsSPHelperProxy before updating the label. The string passed as the last argument is the
        // only thing that sets this dialog apart from the take profit one.
        new EsStopLossDefaultOrderPriceListDialog(this, new EsStopLossDefaultOrderPriceListDialog.LeaveMyDialogListener() {
            @Override
            public void onClick() {
                mStopLoseAndBreakEvenPrice = EsSPHelperProxy.getStopLoseAndBreakEvenPrice(getApplicationContext());
                mTvStopLoseAndBreakEven.setText(EstarFieldTransformation.priceTypeToStr(getApplicationContext(), mStopLoseAndBreakEvenPrice));
            }
        }, "EsStopLoseAndBreakEvenPrice").show();

    }


    /**
     * 止盈委托价格类型
     */
    @OnClick(R.id.es_stop_profit_order_price)
    public void stopProfit() {
        // Same flow as the stop loss row, but with the "EsStopProfitPrice" string; only
        // mStopProfitPrice and its label change here.
        new EsStopLossDefaultOrderPriceListDialog(this, new EsStopLossDefaultOrderPriceListDialog.LeaveMyDialogListener() {
            @Override
            public void onClick() {
                mStopProfitPrice = EsSPHelperProxy.getStopProfitPrice(getApplicationContext());
                mTvStopProfit.setText(EstarFieldTransformation.priceTypeToStr(getApplicationContext(), mStopProfitPrice));
            }
        }, "EsStopProfitPrice").show();
    }

}
