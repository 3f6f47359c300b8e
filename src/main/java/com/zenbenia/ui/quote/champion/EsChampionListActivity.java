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
import com.zenbenia.data.quote.bean.Plate;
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
 * The position ranking: exchange, commodity, contract and date chosen at the bottom, the top
 * members' long positions (list and pie) or, in the structure view, their short, net long or net
 * short positions, each sortable up or down by its column.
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

    private final ChampionAdapter[] mAdapters = new ChampionAdapter[2];
    private final List<List<ChampionPosition>> mRows = new ArrayList<>();
    private final boolean[] mDescending = {true, true};
    private boolean mShowStruct;
    private int mStructKind = EsDataApi.CHAMPION_SHORT;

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
        mPresenter.register();
        mPresenter.start();
    }

    @Override
    protected void initWidget() {
        RecyclerView[] lists = {mRvChampion, mRvPositionStruct};
        for (int i = 0; i < 2; i++) {
            mRows.add(new ArrayList<ChampionPosition>());
            mAdapters[i] = new ChampionAdapter(this);
            mAdapters[i].setData(mRows.get(i));
            mAdapters[i].setItemClick(this);
            lists[i].setLayoutManager(new LinearLayoutManager(this));
            lists[i].setAdapter(mAdapters[i]);
        }
        showView(false);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unRegister();
        super.onDestroy();
    }

    /**
     * The figure that the shown view ranks by (EsDataApi.CHAMPION_*).
     */
    int getKind() {
        return mShowStruct ? mStructKind : EsDataApi.CHAMPION_LONG;
    }

    void showLoading(boolean show) {
        mOverLay.show(show);
    }

    void showChoice(int level, String value) {
        TextView[] views = {mTvExchange, mTvCommodity, mTvContractOrCompany, mTvDate};
        views[level].setText(value == null ? "" : getChoiceName(level, value));
    }

    /**
     * Shows a ranking (the total last) in the list of its figure, in the chosen order.
     */
    void showRanking(int kind, List<ChampionPosition> rows) {
        int list = kind == EsDataApi.CHAMPION_LONG ? 0 : 1;
        mRows.get(list).clear();
        mRows.get(list).addAll(rows);
        sortList(list);
        if (list == 0) {
            long[] values = new long[Math.max(0, rows.size() - 1)];
            for (int i = 0; i < values.length; i++) {
                values[i] = rows.get(i).getQty();
            }
            mSurfaceView.setValues(values);
        }
    }

    private void sortList(int list) {
        List<ChampionPosition> rows = mRows.get(list);
        final int sign = mDescending[list] ? -1 : 1;
        if (rows.size() > 1) {
            Collections.sort(rows.subList(0, rows.size() - 1), new Comparator<ChampionPosition>() {
                @Override
                public int compare(ChampionPosition a, ChampionPosition b) {
                    return sign * Long.compare(a.getQty(), b.getQty());
                }
            });
        }
        mAdapters[list].notifyDataSetChanged();
        arrows(mEtvPositionUp, mEtvPositionDown, true, mDescending[0]);
        arrows(mEtvPositionStructUp, mEtvPositionStructDown, mStructKind == EsDataApi.CHAMPION_SHORT, mDescending[1]);
        arrows(mEtvPositionStructPureBuyUp, mEtvPositionStructPureBuyDown, mStructKind == EsDataApi.CHAMPION_NET_LONG, mDescending[1]);
        arrows(mEtvPositionStructPureSellUp, mEtvPositionStructPureSellDown, mStructKind == EsDataApi.CHAMPION_NET_SHORT, mDescending[1]);
    }

    private static void arrows(View up, View down, boolean active, boolean descending) {
        up.setVisibility(active && !descending ? View.VISIBLE : View.INVISIBLE);
        down.setVisibility(active && descending ? View.VISIBLE : View.INVISIBLE);
    }

    private String getChoiceName(int level, String value) {
        if (level == EsChampionListPresenterImpl.LEVEL_EXCHANGE) {
            for (Plate plate : EsDataApi.getPlates()) {
                if (plate.getPlateNo().equals(value)) {
                    return plate.getPlateName();
                }
            }
        } else if (level == EsChampionListPresenterImpl.LEVEL_COMMODITY) {
            Commodity commodity = EsDataApi.getCommodity(value);
            return commodity == null ? value : commodity.getCommodityName();
        } else if (level == EsChampionListPresenterImpl.LEVEL_CONTRACT) {
            Contract contract = EsDataApi.getContract(value);
            return contract == null ? value : contract.getContractName();
        }
        return value;
    }

    private void showView(boolean struct) {
        mShowStruct = struct;
        mLlMatchPosition.setVisibility(struct ? View.GONE : View.VISIBLE);
        mLlPositionStruct.setVisibility(struct ? View.VISIBLE : View.GONE);
        mTvMatchPosition.setSelected(!struct);
        mTvPositionStruct.setSelected(struct);
    }

    private void choose(final int level) {
        List<String> names = new ArrayList<>();
        for (String value : mPresenter.getChoices(level)) {
            names.add(getChoiceName(level, value));
        }
        new BottomRecyclerviewPopupWindow(this, names, mPresenter.getChosenIndex(level),
                new BottomRecyclerviewPopupWindow.onItemClick() {
                    @Override
                    public void onClickItem(int position) {
                        mPresenter.choose(level, position);
                    }
                }).show(mLlOffset);
    }

    private void sortStruct(int kind) {
        if (kind == mStructKind) {
            mDescending[1] = !mDescending[1];
            sortList(1);
        } else {
            mStructKind = kind;
            mDescending[1] = true;
            mPresenter.query();
        }
    }

    /**
     * Opens the trend of the tapped row's member in the shown figure.
     */
    @Override
    public void clickChampionItem(int position) {
        Intent intent = new Intent(this, EsChampionTrendActivity.class);
        intent.putExtra(EsChampionTrendActivity.EXTRA_MEMBER, mRows.get(mShowStruct ? 1 : 0).get(position).getMember());
        intent.putExtra(EsChampionTrendActivity.EXTRA_CONTRACT, mPresenter.getChosen(EsChampionListPresenterImpl.LEVEL_CONTRACT));
        intent.putExtra(EsChampionTrendActivity.EXTRA_DATE, mPresenter.getChosen(EsChampionListPresenterImpl.LEVEL_DATE));
        intent.putExtra(EsChampionTrendActivity.EXTRA_KIND, getKind());
        startActivity(intent);
    }

    @OnClick(R.id.es_activity_champion_tv_position_struct)
    public void positionStruct() {
        showView(true);
        mPresenter.query();
    }

    @OnClick(R.id.es_activity_champion_tv_match_position)
    public void matchPosition() {
        showView(false);
        mPresenter.query();
    }

    @OnClick(R.id.es_activity_champion_tv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.es_activity_champion_rl_exchange)
    public void chooseExchange() {
        choose(EsChampionListPresenterImpl.LEVEL_EXCHANGE);
    }

    @OnClick(R.id.es_activity_champion_rl_commodity)
    public void chooseCommodity() {
        choose(EsChampionListPresenterImpl.LEVEL_COMMODITY);
    }

    @OnClick(R.id.es_activity_rl_contract_or_company)
    public void chooseContractOrCompany() {
        choose(EsChampionListPresenterImpl.LEVEL_CONTRACT);
    }

    @OnClick(R.id.es_activity_champion_rl_time)
    public void chooseDate() {
        choose(EsChampionListPresenterImpl.LEVEL_DATE);
    }

    @OnClick(R.id.es_activity_champion_rl_sort_position)
    public void sortMatchPosition() {
        mDescending[0] = !mDescending[0];
        sortList(0);
    }

    @OnClick(R.id.es_activity_champion_rl_sort_struct)
    public void sortPositionStruct() {
        sortStruct(EsDataApi.CHAMPION_SHORT);
    }

    @OnClick(R.id.es_activity_champion_rl_sort_struct_pure_buy_position)
    public void sortPositionStructPureBuy() {
        sortStruct(EsDataApi.CHAMPION_NET_LONG);
    }

    @OnClick(R.id.es_activity_champion_rl_sort_struct_pure_sell_position)
    public void sortPositionStructPureSell() {
        sortStruct(EsDataApi.CHAMPION_NET_SHORT);
    }
}
