package com.zenbenia.ui.quote.champion;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.ui.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the position ranking: the chosen exchange, commodity, contract and date, each from the
 * stand-in's choices under the one above (a new choice takes the first below it), and the
 * ranking of the chosen contract and date in the figure the screen shows.
 */
public class EsChampionListPresenterImpl extends BasePresenter<EsChampionListActivity> {

    static final int LEVEL_EXCHANGE = 0;
    static final int LEVEL_COMMODITY = 1;
    static final int LEVEL_CONTRACT = 2;
    static final int LEVEL_DATE = 3;

    private final String[] mChosen = new String[4];
    private final List<List<String>> mChoices = new ArrayList<>();
    private String mRankKey;
    private int mRankKind;

    public EsChampionListPresenterImpl(EsChampionListActivity view) {
        attactView(view);
        for (int i = 0; i < mChosen.length; i++) {
            mChoices.add(new ArrayList<String>());
        }
    }

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for the exchanges; the first of each level is chosen as the choices arrive.
     */
    public void start() {
        EsDataApi.queryChampionChoices("");
    }

    public List<String> getChoices(int level) {
        return mChoices.get(level);
    }

    public int getChosenIndex(int level) {
        return mChoices.get(level).indexOf(mChosen[level]);
    }

    public String getChosen(int level) {
        return mChosen[level];
    }

    public void choose(int level, int index) {
        choose(level, mChoices.get(level).get(index));
    }

    private void choose(int level, String value) {
        mChosen[level] = value;
        mView.showChoice(level, value);
        for (int i = level + 1; i < mChosen.length; i++) {
            mChosen[i] = null;
            mChoices.get(i).clear();
            mView.showChoice(i, null);
        }
        if (level < LEVEL_DATE) {
            EsDataApi.queryChampionChoices(value);
        } else {
            query();
        }
    }

    /**
     * Asks for the ranking of the chosen contract and date in the screen's figure.
     */
    public void query() {
        if (mChosen[LEVEL_DATE] == null) {
            return;
        }
        mRankKind = mView.getKind();
        mRankKey = EsDataApi.queryChampionRank(mChosen[LEVEL_CONTRACT], mChosen[LEVEL_DATE], mRankKind);
        mView.showLoading(true);
    }

    /**
     * Shows the choices' names again once the code table (which names them) has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_CODE_TABLE) {
            for (int i = 0; i < mChosen.length; i++) {
                mView.showChoice(i, mChosen[i]);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void newsEvent(NewsEvent event) {
        if (event.getAction() == NewsEvent.ACTION_CHAMPION_CHOICES) {
            for (int level = LEVEL_EXCHANGE; level <= LEVEL_DATE; level++) {
                String parent = level == LEVEL_EXCHANGE ? "" : mChosen[level - 1];
                if (event.getContent().equals(parent)) {
                    List<String> choices = (List<String>) event.getData();
                    mChoices.get(level).clear();
                    mChoices.get(level).addAll(choices);
                    if (!choices.isEmpty()) {
                        choose(level, choices.get(0));
                    }
                    return;
                }
            }
        } else if (event.getAction() == NewsEvent.ACTION_CHAMPION_RANK && event.getContent().equals(mRankKey)) {
            mView.showLoading(false);
            mView.showRanking(mRankKind, event.getSrvErrorCode() > 0
                    ? (List<ChampionPosition>) event.getData() : new ArrayList<ChampionPosition>());
        }
    }
}
