/*
 * Shows one member's position and change per date in one contract, in the figure from the intent,
 * as text lines. The static query and show are shared with the company list screen. query turns
 * the intent's member and figure, plus a contract or a date, into a request key; show fills a
 * TextView only from the member reply carrying that key. Tapping the company label passes this
 * screen's intent on to the company list.
 */
package com.zenbenia.ui.quote.champion;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * One member's position in a contract on each date, in the ranking's figure; a row opens the
 * member's positions in every contract on the ranking's date.
 */
public class EsChampionTrendActivity extends EsBaseActivity {

    static final String EXTRA_MEMBER = "member";
    static final String EXTRA_CONTRACT = "contract";
    static final String EXTRA_DATE = "date";
    /**
     * Read with a default of 0 when the extra is missing.
     */
    static final String EXTRA_KIND = "kind";

    EsBaseToolBar mToolbar;
    TextView mTvData;
    String mKey;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_champion_trend;
    }

    @Override
    protected void initWidget() {
        mToolbar = findViewById(R.id.es_activity_champion_trend_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_champion_trend_title, getIntent().getStringExtra(EXTRA_MEMBER)));
        mTvData = findViewById(R.id.es_activity_champion_trend_tv_data);
        findViewById(R.id.es_activity_champion_trend_tv_company).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying the intent carries over member, contract, date and figure; setClass
                // changes only the target.
                startActivity(new Intent(getIntent()).setClass(v.getContext(), EsChampionCompanyListActivity.class));
            }
        });
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passing no date asks for every date of this contract; it is queried again on each start.
        mKey = query(getIntent(), getIntent().getStringExtra(EXTRA_CONTRACT), null);
    }

    static String query(Intent intent, String contract, String date) {
        // Whichever of contract or date is null is left open in the request; returns the key its
        // reply will carry.
        return EsDataApi.queryChampion(contract, date, intent.getStringExtra(EXTRA_MEMBER), intent.getIntExtra(EXTRA_KIND, 0));
    }

    /**
     * Shows the reply to this screen's query, a line a row: label (a contract by name), position, change.
     */
    @SuppressWarnings("unchecked")
    static void show(NewsEvent event, String key, TextView view) {
        // Replies for other screens or older queries carry other keys and are skipped; a null key
        // never equals the content.
        if (event.getAction() == NewsEvent.ACTION_CHAMPION_MEMBER && event.getContent().equals(key)) {
            StringBuilder text = new StringBuilder();
            for (ChampionPosition row : (List<ChampionPosition>) event.getData()) {
                Contract contract = EsDataApi.getContract(row.getMember());
                // A label that is a contract number shows as the contract's name, and any other
                // label shows as it is. A row with position 1200 and change -35 reads: label, four
                // spaces, 1200, four spaces, -35.
                text.append(contract == null ? row.getMember() : contract.getContractName())
                        .append("    ").append(row.getQty()).append("    ").append(row.getChg()).append('\n');
            }
            view.setText(text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsEvent(NewsEvent event) {
        show(event, mKey, mTvData);
    }
}
