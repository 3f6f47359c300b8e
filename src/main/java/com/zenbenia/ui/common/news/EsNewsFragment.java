package com.zenbenia.ui.common.news;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsNewsFragment extends Fragment {

    @BindView(R.id.es_news_rv_news)
    RecyclerView mRvNews;

    @BindView(R.id.es_news_srl_container)
    SwipeRefreshLayout mSRLContainer;

    @BindView(R.id.et_news_et_search)
    EditText mEtSearch;

    @BindView(R.id.es_news_lv_search_tag)
    ListView mLvSearch;

    @BindView(R.id.es_news_ll_search_tag)
    LinearLayout mLlSearch;

    @BindView(R.id.es_news_rl_pic)
    RelativeLayout mRlPic;

    @BindView(R.id.es_news_iv_pic)
    PhotoView mPvPic;

    @BindView(R.id.es_activity_bill_query_tv_date)
    TextView mTvDate;

    @BindView(R.id.search_record)
    LinearLayout mLlSearchRecord;

    @BindView(R.id.search_record_one)
    TextView mRecordTv1;

    @BindView(R.id.search_record_two)
    TextView mRecordTv2;

    @BindView(R.id.search_record_three)
    TextView mRecordTv3;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_news, container, false);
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

    @OnClick(R.id.es_news_rl_pic)
    public void dealPhoto() {
    }

    @OnClick(R.id.search_record_one)
    public void clickOne() {
    }

    @OnClick(R.id.search_record_two)
    public void clickTwo() {
    }

    @OnClick(R.id.search_record_three)
    public void clickThree() {
    }

    @OnClick(R.id.itv_activity_search_clean_text)
    public void cleanEditText() {
    }

    @OnClick(R.id.es_activity_bill_query_rl_calendar)
    public void selectTime() {
    }

    @OnClick(R.id.es_news_lv_search_tag_no_content)
    public void dealSearch() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
    }
}
