/*
 * Shows the option series held in the EsOptionListData singleton: the commodity name, the
 * underlying contract in the header, and the option contracts in both a T list and an L list, of
 * which only one is visible. On creation it picks the first option commodity if none is chosen
 * yet. The fragment is registered on EventBus between onStart and onStop, while the quote
 * subscription follows onInSight. Every switch of series goes through changeSeries, whether it
 * comes from the commodity dialog or from a selected option contract.
 */
package com.zenbenia.ui.quote.option;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.common.bean.Commodity;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseTabFragment;
import com.zenbenia.ui.data.quote.EsOptionListData;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsLOptionList;
import com.zenbenia.ui.view.EsOptionHeaderView;
import com.zenbenia.ui.view.EsTOptionList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The option tab: the chosen option commodity's series (T-shaped or as one list) with the
 * underlying's quote in the header, live while shown. The toolbar opens the tactics and switches
 * the list.
 */
public class EsOptionFragment extends EsBaseTabFragment {

    @BindView(R.id.es_quote_option_favorite_base_toolbar)
    EsBaseToolBar mToolBar;

    @BindView(R.id.es_view_option_header)
    EsOptionHeaderView mOptionHeaderView;

    @BindView(R.id.es_option_tlist)
    EsTOptionList mTOptionList;

    @BindView(R.id.es_option_llist)
    EsLOptionList mLOptionList;

    private Unbinder mUnbinder;
    private TextView mTvCommodity;
    private EsOptionListData mOptionListData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_option, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Found by hand under the same id that the @OnClick commodity chooser is bound to.
        mTvCommodity = view.findViewById(R.id.es_rl_option_bet_contractName);
        mToolBar.setTitle(getString(R.string.es_nav_option));
        mToolBar.setRightIcons(new int[]{R.string.es_option_tactic, R.string.es_option_switch});
        mToolBar.setToolbarClickListener(new EsBaseToolBar.ToolbarClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.toolbar_right_first) {
                    startActivity(new Intent(getActivity(), EsTaticDetailActivity.class));
                } else if (id == R.id.toolbar_right_second) {
                    // If the T list is visible it is hidden and the L list shown; otherwise the T
                    // list is shown. Both lists always hold the same options, so a switch needs no
                    // reload.
                    boolean showT = mTOptionList.getVisibility() != View.VISIBLE;
                    mTOptionList.setVisibility(showT ? View.VISIBLE : View.GONE);
                    mLOptionList.setVisibility(showT ? View.GONE : View.VISIBLE);
                }
            }
        });
        mOptionListData = EsOptionListData.getInstance();
        List<Commodity> commodities = EsDataApi.getOptionCommodities();
        // A default is set only when no commodity is chosen yet and at least one exists. An
        // earlier choice survives the view being recreated.
        if (mOptionListData.getCommodity() == null && !commodities.isEmpty()) {
            mOptionListData.setSeries(commodities.get(0), null);
        }
        // Shows whatever is stored in EsOptionListData at once, before any quote subscription
        // starts.
        showSeries();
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

    /**
     * The series' quotes are subscribed while the tab is in sight, not while stopped or hidden.
     */
    @Override
    protected void onInSight(boolean inSight) {
        // Subscribes while in sight and unsubscribes otherwise, so quotes flow only while the tab
        // can be seen.
        if (inSight) {
            mOptionListData.subscribe();
        } else {
            mOptionListData.unSubscribe();
        }
    }

    private void showSeries() {
        Commodity commodity = mOptionListData.getCommodity();
        mTvCommodity.setText(commodity == null ? "" : commodity.getCommodityName());
        mOptionHeaderView.setContract(mOptionListData.getTargetContract());
        mTOptionList.setOptions(mOptionListData.getOptionContracts());
        mLOptionList.setOptions(mOptionListData.getOptionContracts());
    }

    /**
     * Unsubscribes the old series before replacing it, and resubscribes only while in sight. Out
     * of sight, the new series is subscribed by the next onInSight(true).
     */
    private void changeSeries(Commodity commodity, String targetContractNo) {
        if (isInSight()) {
            mOptionListData.unSubscribe();
        }
        mOptionListData.setSeries(commodity, targetContractNo);
        if (isInSight()) {
            mOptionListData.subscribe();
        }
        showSeries();
    }

    @OnClick(R.id.es_rl_option_bet_contractName)
    public void chooseCommodity() {
        final List<Commodity> commodities = EsDataApi.getOptionCommodities();
        // The names array runs parallel to commodities, so the dialog's "which" index maps
        // straight back into the captured list.
        String[] names = new String[commodities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = commodities.get(i).getCommodityName();
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.es_option_choose_commodity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeSeries(commodities.get(which), null);
                    }
                })
                .show();
    }

    /**
     * Shows new quotes of the series, and follows a selected option contract to its series.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
        // The header and both lists redraw from the data already held in EsOptionListData.
        if (event.getAction() == EsEventMessage.ACTION_OPTION_QUOTE) {
            mOptionHeaderView.refresh();
            mTOptionList.refresh();
            mLOptionList.refresh();
        } else if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            Contract contract = EsDataApi.getContract(event.getContent());
            // Non-option contracts are ignored. An option contract moves the tab to its commodity
            // with its underlying contract number.
            if (contract != null && contract.getCommodity().isOption()) {
                changeSeries(contract.getCommodity(), contract.getTargetContractNo());
            }
        }
    }
}
