/*
 * Shows one member's positions across contracts on the date passed in, in the figure from the
 * intent, as plain text. It queries in onStart with no contract and that date, keeps the returned
 * key, and lets EsChampionTrendActivity.show fill the text only from the reply carrying that key.
 */
package com.zenbenia.ui.quote.champion;

import android.widget.TextView;

import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One member's (company's) position in every contract on a date, in the ranking's figure.
 */
public class EsChampionCompanyListActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;
    TextView mTvData;
    String mKey;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_champion_company_list;
    }

    @Override
    protected void initWidget() {
        mToolbar = findViewById(R.id.es_activity_champion_company_list_toolbar);
        // The title takes the member from the same extras the trend screen forwards.
        mToolbar.setSimpleBack(getString(R.string.es_activity_champion_company_list_title,
                getIntent().getStringExtra(EsChampionTrendActivity.EXTRA_MEMBER)));
        mTvData = findViewById(R.id.es_activity_champion_company_list_tv_data);
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Queried on every start, so coming back asks again and replaces the key; replies to the
        // older query then no longer match.
        mKey = EsChampionTrendActivity.query(getIntent(), null, getIntent().getStringExtra(EsChampionTrendActivity.EXTRA_DATE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsEvent(NewsEvent event) {
        EsChampionTrendActivity.show(event, mKey, mTvData);
    }
}
