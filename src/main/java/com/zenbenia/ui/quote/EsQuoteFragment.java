package com.zenbenia.ui.quote;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsQuoteFragment extends Fragment {

    @BindView(R.id.quote_base_toolbar)
    EsBaseToolBar mToolBar;

    @BindView(R.id.rv_quote_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.es_rv_quote_commodity_select)
    RecyclerView mChooseCommodityView;

    @BindView(R.id.es_quote_fragment_header_tv_contract_name_double)
    TextView mTvContractNameDouble;

    @BindView(R.id.es_quote_fragment_header_tv_last_double)
    TextView mTvLastDouble;

    @BindView(R.id.es_quote_fragment_header_tv_position_double)
    TextView mTvPositionDouble;

    @BindView(R.id.es_quote_fragment_header_single_tv_contract_name)
    TextView mTvContractNameSingle;

    @BindView(R.id.es_quote_fragment_header_single_rl_up_and_down)
    LinearLayout mRlUpAndDown;

    @BindView(R.id.es_quote_fragment_header_single_rl_hold_turnover)
    LinearLayout mRlTurnOver;

    @BindView(R.id.es_quote_fragment_header_single_iv_rise)
    ImageView mIvRise;

    @BindView(R.id.es_quote_fragment_header_single_iv_match)
    ImageView mIvMatch;

    @BindView(R.id.es_quote_fragment_header_tv_change_double_iv_match)
    ImageView mIvDoubleMatch;

    @BindView(R.id.es_quote_fragment_header_tv_change_double_iv_rise)
    ImageView mIvDoubleRise;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_quote, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.es_quote_fragment_header_single_rl_up_and_down, R.id.es_quote_fragment_header_double_rl_rise})
    public void changeProfitAndLossShow() {
    }

    @OnClick({R.id.es_quote_fragment_header_single_rl_hold_turnover, R.id.es_quote_fragment_header_double_rl_match})
    public void changeTurnOver() {
    }

    @OnClick(R.id.es_quote_sort_main)
    public void turnToSort() {
    }

    @OnClick(R.id.es_quote_fragment_rv_commodity_choose)
    public void chooseCommodity() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
    }
}
