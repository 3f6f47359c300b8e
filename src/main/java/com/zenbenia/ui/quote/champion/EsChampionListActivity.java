/*
 * Shows the position ranking that the presenter fetches. Four pickers choose exchange, commodity,
 * contract and date. One view shows the long ranking with a pie chart; the other shows the
 * structure rankings (short, net long, net short). mKind and mDescending hold the figure and order
 * shown; showView and sortBy change them and either re-sort the rows held or have the presenter
 * query again, whose reply comes back through showRanking. Both recycler views share one adapter
 * over mRows, and only one is visible at a time.
 */
package com.zenbenia.ui.quote.champion;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.ui.R;
import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.common.bean.Commodity;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.common.EsMVPActivity;
import com.zenbenia.ui.popupwindow.BottomRecyclerviewPopupWindow;
import com.zenbenia.ui.view.CakeSurfaceView;
import com.zenbenia.ui.view.EsIconTextView;
import com.zenbenia.ui.view.LoadingOverLay;
import com.zenbenia.ui.view.chartview.EsBenefitDaySelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The position ranking: exchange, commodity, contract and date chosen at the bottom; the top
 * members' long positions (list and pie) or, in the structure view, their short, net long or net
 * short positions, sorted up or down by the column tapped.
 */
public class EsChampionListActivity extends EsMVPActivity<EsChampionListPresenterImpl>
        implements ChampionAdapter.OnItemClick {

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

    /**
     * The rows in display order. The last row is the total and is kept out of both the sorting and
     * the pie.
     */
    private final List<ChampionPosition> mRows = new ArrayList<>();
    private ChampionAdapter mAdapter;
    /**
     * Starts as the long figure, the first one the match view shows.
     */
    private int mKind = EsDataApi.CHAMPION_LONG;
    /**
     * True means largest first; each newly shown figure starts descending.
     */
    private boolean mDescending = true;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_champion_list;
    }

    @Override
    protected EsChampionListPresenterImpl createPresenter() {
        return new EsChampionListPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // The presenter listens before start() asks for the choices, so the choices reply is not
        // missed.
        mPresenter.register();
        mPresenter.start();
    }

    @Override
    protected void initWidget() {
        mAdapter = new ChampionAdapter(this);
        mAdapter.setData(mRows);
        mAdapter.setItemClick(this);
        mRvChampion.setLayoutManager(new LinearLayoutManager(this));
        mRvChampion.setAdapter(mAdapter);
        mRvPositionStruct.setLayoutManager(new LinearLayoutManager(this));
        // The same adapter backs both lists, so whichever view is visible shows mRows.
        mRvPositionStruct.setAdapter(mAdapter);
        // Queries through showView; before the choices arrive the presenter has no date chosen and
        // does nothing.
        showView(false);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unRegister();
        super.onDestroy();
    }

    /** The figure shown (EsDataApi.CHAMPION_*). */
    int getKind() {
        return mKind;
    }

    void showLoading(boolean show) {
        mOverLay.show(show);
    }

    void showChoice(int level, String value) {
        // Levels 0..3 pick the exchange, commodity, contract-or-company and date labels; any other
        // level throws ArrayIndexOutOfBoundsException.
        new TextView[]{mTvExchange, mTvCommodity, mTvContractOrCompany, mTvDate}[level].setText(name(value));
    }

    /**
     * A commodity's or contract's name in the code table; an exchange or a date as it is.
     */
    private static String name(String value) {
        Commodity commodity = EsDataApi.getCommodity(value);
        Contract contract = EsDataApi.getContract(value);
        // A commodity match wins over a contract match. A value that is neither, such as an
        // exchange or a date, is shown unchanged.
        return commodity != null ? commodity.getCommodityName() : contract != null ? contract.getContractName() : value;
    }

    /**
     * Shows a ranking (total last) in the chosen order, and the long positions' pie.
     */
    void showRanking(int kind, List<ChampionPosition> rows) {
        mRows.clear();
        mRows.addAll(rows);
        // Sorts mRows only; the rows list passed in keeps its received order, and the pie below
        // reads that order.
        sortRows();
        // Every row but the total: 11 rows give 10 values. An empty reply gives none, because
        // Math.max keeps the length from reaching -1.
        long[] values = new long[Math.max(0, rows.size() - 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = rows.get(i).getQty();
        }
        // Only the long figure updates the pie; the structure figures leave the last pie as drawn.
        if (kind == EsDataApi.CHAMPION_LONG) {
            mSurfaceView.setValues(values);
        }
    }

    private void sortRows() {
        // -1 flips Long.compare, so quantities 5, 20, 12 become 20, 12, 5 when descending.
        final int sign = mDescending ? -1 : 1;
        // The subList view sorts mRows in place except its last row; with 0 or 1 rows it is empty
        // and nothing moves.
        Collections.sort(mRows.subList(0, Math.max(0, mRows.size() - 1)), new Comparator<ChampionPosition>() {
            @Override
            public int compare(ChampionPosition a, ChampionPosition b) {
                return sign * Long.compare(a.getQty(), b.getQty());
            }
        });
        mAdapter.notifyDataSetChanged();
        // Every column's arrows are set each time, so at most the current figure's column shows an
        // arrow.
        arrows(mEtvPositionUp, mEtvPositionDown, EsDataApi.CHAMPION_LONG);
        arrows(mEtvPositionStructUp, mEtvPositionStructDown, EsDataApi.CHAMPION_SHORT);
        arrows(mEtvPositionStructPureBuyUp, mEtvPositionStructPureBuyDown, EsDataApi.CHAMPION_NET_LONG);
        arrows(mEtvPositionStructPureSellUp, mEtvPositionStructPureSellDown, EsDataApi.CHAMPION_NET_SHORT);
    }

    private void arrows(View up, View down, int kind) {
        // INVISIBLE rather than GONE keeps each column's space whether or not its arrow shows.
        up.setVisibility(kind == mKind && !mDescending ? View.VISIBLE : View.INVISIBLE);
        down.setVisibility(kind == mKind && mDescending ? View.VISIBLE : View.INVISIBLE);
    }

    private void showView(boolean struct) {
        mLlMatchPosition.setVisibility(struct ? View.GONE : View.VISIBLE);
        mLlPositionStruct.setVisibility(struct ? View.VISIBLE : View.GONE);
        mTvMatchPosition.setSelected(!struct);
        mTvPositionStruct.setSelected(struct);
        // Switching views resets to that view's first figure, largest first, and fetches it.
        mKind = struct ? EsDataApi.CHAMPION_SHORT : EsDataApi.CHAMPION_LONG;
        mDescending = true;
        mPresenter.query();
    }

    /**
     * Reverses the order of the figure shown, or asks for another figure, largest first.
     */
    private void sortBy(int kind) {
        // A different figure starts descending; the same figure toggles. Tapping the shown column
        // gives ascending, and tapping it again gives descending.
        mDescending = kind != mKind || !mDescending;
        if (kind == mKind) {
            // Same figure: the rows held are re-sorted without a new query.
            sortRows();
        } else {
            mKind = kind;
            // Another figure needs its own ranking; showRanking sorts the reply in the new order.
            mPresenter.query();
        }
    }

    private void choose(final int level) {
        List<String> names = new ArrayList<>();
        // The popup shows names but reports a position, which the presenter maps back through its
        // own choice list in the same order.
        for (String value : mPresenter.getChoices(level)) {
            names.add(name(value));
        }
        // The current choice's index is preselected; it is -1 when nothing is chosen at that
        // level.
        new BottomRecyclerviewPopupWindow(this, names, mPresenter.getChosenIndex(level),
                new BottomRecyclerviewPopupWindow.onItemClick() {
                    @Override
                    public void onClickItem(int position) {
                        mPresenter.choose(level, position);
                    }
                }).show(mLlOffset);
    }

    /**
     * Opens the trend of the tapped row's member in the figure shown.
     */
    @Override
    public void clickChampionItem(int position) {
        // The position indexes mRows in display order, so it follows the current sort. Member,
        // chosen contract, date and figure go to the trend screen, which forwards them on to the
        // company list.
        startActivity(new Intent(this, EsChampionTrendActivity.class)
                .putExtra(EsChampionTrendActivity.EXTRA_MEMBER, mRows.get(position).getMember())
                .putExtra(EsChampionTrendActivity.EXTRA_CONTRACT, mPresenter.getChosen(EsChampionListPresenterImpl.LEVEL_CONTRACT))
                .putExtra(EsChampionTrendActivity.EXTRA_DATE, mPresenter.getChosen(EsChampionListPresenterImpl.LEVEL_DATE))
                .putExtra(EsChampionTrendActivity.EXTRA_KIND, mKind));
    }

    @OnClick(R.id.es_activity_champion_tv_position_struct)
    public void positionStruct() {
        showView(true);
    }

    @OnClick(R.id.es_activity_champion_tv_match_position)
    public void matchPosition() {
        showView(false);
    }

    @OnClick(R.id.es_activity_champion_tv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.es_activity_champion_rl_exchange)
    public void chooseExchange() {
        // The levels used by these pickers match showChoice: 0 exchange, 1 commodity, 2 contract,
        // 3 date.
        choose(0);
    }

    @OnClick(R.id.es_activity_champion_rl_commodity)
    public void chooseCommodity() {
        choose(1);
    }

    @OnClick(R.id.es_activity_rl_contract_or_company)
    public void chooseContractOrCompany() {
        choose(2);
    }

    @OnClick(R.id.es_activity_champion_rl_time)
    public void chooseDate() {
        choose(3);
    }

    @OnClick(R.id.es_activity_champion_rl_sort_position)
    public void sortMatchPosition() {
        sortBy(EsDataApi.CHAMPION_LONG);
    }

    @OnClick(R.id.es_activity_champion_rl_sort_struct)
    public void sortPositionStruct() {
        // The structure view's default column, the same figure that showView(true) sets.
        sortBy(EsDataApi.CHAMPION_SHORT);
    }

    @OnClick(R.id.es_activity_champion_rl_sort_struct_pure_buy_position)
    public void sortPositionStructPureBuy() {
        sortBy(EsDataApi.CHAMPION_NET_LONG);
    }

    @OnClick(R.id.es_activity_champion_rl_sort_struct_pure_sell_position)
    public void sortPositionStructPureSell() {
        sortBy(EsDataApi.CHAMPION_NET_SHORT);
    }
}
