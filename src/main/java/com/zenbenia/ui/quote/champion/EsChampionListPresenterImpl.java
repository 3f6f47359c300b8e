/*
 * Holds the rankings available, each a String[] of exchange, commodity, contract and date keys,
 * and the one key chosen per level. Choosing at a level resets every lower level to its first
 * choice, updates the four labels on the screen and queries the ranking. The reply is matched by
 * the key that query returned and is passed to the screen together with the figure it was asked
 * for.
 */
package com.zenbenia.ui.quote.champion;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.ui.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives the position ranking: the exchange, commodity, contract and date chosen among the
 * rankings there are (a choice takes the first of each level below), and their ranking.
 */
public class EsChampionListPresenterImpl extends BasePresenter<EsChampionListActivity> {

    static final int LEVEL_CONTRACT = 2;
    static final int LEVEL_DATE = 3;

    /**
     * Indexed by level 0..3; all null until the choices reply arrives.
     */
    private final String[] mChosen = new String[4];
    private List<String[]> mRankings = new ArrayList<>();
    private String mRankKey;
    /**
     * The figure at query time, so a reply is shown as the figure it was asked for.
     */
    private int mRankKind;

    public EsChampionListPresenterImpl(EsChampionListActivity view) {
        attachView(view);
    }

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    public void start() {
        EsDataApi.queryChampionChoices();
    }

    /**
     * A level's choices under the chosen one above (dates latest first).
     */
    public List<String> getChoices(int level) {
        List<String> list = new ArrayList<>();
        for (String[] keys : mRankings) {
            // Level 0 lists every exchange; lower levels list only keys whose parent equals the
            // chosen parent. contains() drops repeats and keeps first-seen order.
            if ((level == 0 || keys[level - 1].equals(mChosen[level - 1])) && !list.contains(keys[level])) {
                list.add(keys[level]);
            }
        }
        if (level == LEVEL_DATE) {
            // Reverse string order; for dates of one fixed-width format this puts the latest
            // first.
            Collections.sort(list, Collections.<String>reverseOrder());
        }
        return list;
    }

    public int getChosenIndex(int level) {
        return getChoices(level).indexOf(mChosen[level]);
    }

    public String getChosen(int level) {
        return mChosen[level];
    }

    public void choose(int level, int index) {
        mChosen[level] = getChoices(level).get(index);
        for (int i = level + 1; i < 4; i++) {
            // Never empty here: each parent was taken from a ranking row, so that row's own key at
            // this level is a choice.
            mChosen[i] = getChoices(i).get(0);
        }
        for (int i = 0; i < 4; i++) {
            mView.showChoice(i, mChosen[i]);
        }
        // The query runs last, after all four levels are set.
        query();
    }

    /**
     * Asks for the ranking of the chosen contract and date in the screen's figure.
     */
    public void query() {
        // Before the choices arrive no date is chosen, so early calls from the screen do nothing.
        if (mChosen[LEVEL_DATE] != null) {
            mRankKind = mView.getKind();
            // The returned key identifies the reply in newsEvent. A later query replaces it, so
            // replies to earlier queries are dropped.
            mRankKey = EsDataApi.queryChampion(mChosen[LEVEL_CONTRACT], mChosen[LEVEL_DATE], null, mRankKind);
            mView.showLoading(true);
        }
    }

    /**
     * Names the choices again once the code table has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        // The action check is part of the loop test, so other quote events run no iterations.
        for (int i = 0; i < 4 && event.getAction() == QuoteEvent.ACTION_CODE_TABLE; i++) {
            mView.showChoice(i, mChosen[i]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void newsEvent(NewsEvent event) {
        if (event.getAction() == NewsEvent.ACTION_CHAMPION_CHOICES) {
            mRankings = (List<String[]>) event.getData();
            if (!mRankings.isEmpty()) {
                // Picks the first exchange, which cascades to the first choice of each lower level
                // and queries that ranking.
                choose(0, 0);
            }
        } else if (event.getAction() == NewsEvent.ACTION_CHAMPION_RANK && event.getContent().equals(mRankKey)) {
            mView.showLoading(false);
            // A positive server code takes the rows; any other code gives an empty ranking, shown
            // with no rows and no pie values.
            mView.showRanking(mRankKind, event.getSrvErrorCode() > 0
                    ? (List<ChampionPosition>) event.getData() : new ArrayList<ChampionPosition>());
        }
    }
}
