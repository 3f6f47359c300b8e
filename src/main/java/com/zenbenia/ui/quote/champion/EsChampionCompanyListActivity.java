package com.zenbenia.ui.quote.champion;

import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * One member's (company's) positions in every contract on a date, in the ranking's figure.
 */
public class EsChampionCompanyListActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;
    TextView mTvData;
    private String mTag;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_champion_company_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_champion_company_list_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_champion_company_list_title,
                getIntent().getStringExtra(EsChampionTrendActivity.EXTRA_MEMBER)));
        mTvData = findViewById(R.id.es_activity_champion_company_list_tv_data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        mTag = EsDataApi.queryChampionMember(getIntent().getStringExtra(EsChampionTrendActivity.EXTRA_MEMBER),
                getIntent().getStringExtra(EsChampionTrendActivity.EXTRA_DATE),
                getIntent().getIntExtra(EsChampionTrendActivity.EXTRA_KIND, 0));
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void newsEvent(NewsEvent event) {
        if (event.getAction() == NewsEvent.ACTION_CHAMPION_MEMBER && event.getContent().equals(mTag)) {
            mTvData.setText(EsChampionTrendActivity.lines((List<ChampionPosition>) event.getData()));
        }
    }
}
