package com.zenbenia.ui.quote.champion;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.CakeSurfaceView;
import com.zenbenia.ui.view.EsIconTextView;
import com.zenbenia.ui.view.LoadingOverLay;
import com.zenbenia.ui.view.chartview.EsBenefitDaySelector;

/**
 * SKELETON: to be completed.
 */
public class EsChampionListActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_champion_ll_offset)
    LinearLayout mLlOffset;

    @BindView(R.id.es_activity_champion_tv_position_struct)
    TextView mTvPositionStruct;

    @BindView(R.id.es_activity_champion_tv_match_position)
    TextView mTvMatchPosition;

    @BindView(R.id.es_activity_champion_tv_exchange)
    TextView mTvExchange;

    @BindView(R.id.es_activity_champion_tv_commodity)
    TextView mTvCommodity;

    @BindView(R.id.es_activity_tv_contract_or_company)
    TextView mTvContractOrCompany;

    @BindView(R.id.es_activity_champion_tv_date)
    TextView mTvDate;

    @BindView(R.id.es_activity_champion_selector)
    EsBenefitDaySelector mSelector;

    @BindView(R.id.es_champion_cakesurfaceview)
    CakeSurfaceView mSurfaceView;

    @BindView(R.id.es_champion_rv_list)
    RecyclerView mRvChampion;

    @BindView(R.id.es_activity_champion_ll_match_position)
    LinearLayout mLlMatchPosition;

    @BindView(R.id.es_activity_champion_ll_position_struct)
    LinearLayout mLlPositionStruct;

    @BindView(R.id.es_activity_champion_rv_position_struct)
    RecyclerView mRvPositionStruct;

    @BindView(R.id.es_activity_champion_ll_position_struct_title)
    LinearLayout mLlTitle;

    @BindView(R.id.es_activity_champion_ll_position_struct_title_pure)
    LinearLayout mLlTitlePure;

    @BindView(R.id.es_activity_champion_tv_position_struct_qty)
    TextView mTvPositionStuctQty;

    @BindView(R.id.es_activity_champion_position_struct_selector)
    EsBenefitDaySelector mPositionStructSelector;

    @BindView(R.id.es_activity_champion_overlay)
    LoadingOverLay mOverLay;

    @BindView(R.id.es_champion_match_position_sort_top)
    EsIconTextView mEtvPositionUp;

    @BindView(R.id.es_champion_match_position_sort_down)
    EsIconTextView mEtvPositionDown;

    @BindView(R.id.es_activity_champion_etv_position_struct_up)
    EsIconTextView mEtvPositionStructUp;

    @BindView(R.id.es_activity_champion_etv_position_struct_down)
    EsIconTextView mEtvPositionStructDown;

    @BindView(R.id.es_activity_champion_etv_position_struct_pure_buy_up)
    EsIconTextView mEtvPositionStructPureBuyUp;

    @BindView(R.id.es_activity_champion_etv_position_struct_pure_buy_down)
    EsIconTextView mEtvPositionStructPureBuyDown;

    @BindView(R.id.es_activity_champion_etv_position_struct_pure_sell_up)
    EsIconTextView mEtvPositionStructPureSellUp;

    @BindView(R.id.es_activity_champion_etv_position_struct_pure_sell_down)
    EsIconTextView mEtvPositionStructPureSellDown;

    @BindView(R.id.es_activity_champion_etv_exchange)
    EsIconTextView mEtvExchange;

    @BindView(R.id.es_activity_champion_etv_commodity)
    EsIconTextView mEtvCommodity;

    @BindView(R.id.es_activity_champion_etv_contract)
    EsIconTextView mEtvContract;

    @BindView(R.id.es_activity_champion_etv_date)
    EsIconTextView mEtvDate;

    @BindView(R.id.es_activity_champion_tv_match_position_title)
    TextView mTvPosition;

    @BindView(R.id.es_activity_champion_match_scrollview)
    ScrollView mMatchScrollView;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_champion_list;
    }

    @OnClick(R.id.es_activity_champion_tv_position_struct)
    public void positionStruct() {
    }

    @OnClick(R.id.es_activity_champion_tv_match_position)
    public void matchPosition() {
    }

    @OnClick(R.id.es_activity_champion_tv_back)
    public void back() {
    }

    @OnClick(R.id.es_activity_champion_rl_exchange)
    public void chooseExchange() {
    }

    @OnClick(R.id.es_activity_champion_rl_commodity)
    public void chooseCommodity() {
    }

    @OnClick(R.id.es_activity_rl_contract_or_company)
    public void chooseContractOrCompany() {
    }

    @OnClick(R.id.es_activity_champion_rl_time)
    public void chooseDate() {
    }

    @OnClick(R.id.es_activity_champion_rl_sort_position)
    public void sortMatchPosition() {
    }

    @OnClick(R.id.es_activity_champion_rl_sort_struct)
    public void sortPositionStruct() {
    }

    @OnClick(R.id.es_activity_champion_rl_sort_struct_pure_buy_position)
    public void sortPositionStructPureBuy() {
    }

    @OnClick(R.id.es_activity_champion_rl_sort_struct_pure_sell_position)
    public void sortPositionStructPureSell() {
    }
}
