/*
 * Shows the logged-in account, entries to the money detail and click-order screens, and the
 * contract last chosen. onStart registers the fragment and its presenter, writes the account line
 * and asks TradeModel for the money figures; onStop unregisters both. The contract label is set
 * from EsEventMessage selections, including a sticky one posted before the tab started.
 */
package com.zenbenia.ui.trade;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.TradeModel;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.trade.point.EsTradeClickOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The trade tab: the logged-in account, its money (tap for the detail), the contract last chosen,
 * and the click-order row.
 */
public class EsTradeFragment extends Fragment implements View.OnClickListener {

    private Unbinder mUnbinder;
    /**
     * Created with the fragment and kept across start and stop, so its register and unRegister
     * calls must stay paired.
     */
    private final TradePresenter mPresenter = new TradePresenter();
    private TextView mAccountTv;
    private TextView mContractTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_trade, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mAccountTv = view.findViewById(R.id.es_fragment_trade_tv_account);
        mContractTv = view.findViewById(R.id.es_fragment_trade_tv_contract);
        view.findViewById(R.id.es_fragment_trade_money_bar).setOnClickListener(this);
        view.findViewById(R.id.es_fragment_trade_tv_click_order).setOnClickListener(this);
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
        mPresenter.register();
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        // No account shows a placeholder; otherwise the line is the user name and user number
        // separated by a space.
        mAccountTv.setText(account == null ? getString(R.string.es_trade_no_account) : account.getUserName() + " " + account.getUserNo());
        // The money is asked for again every time the tab starts.
        TradeModel.getInstance().queryMoney();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        mPresenter.unRegister();
    }

    @Override
    public void onClick(View v) {
        // Only the money bar and the click-order row get this listener, so any id other than the
        // money bar opens the click-order screen.
        startActivity(new Intent(getActivity(), v.getId() == R.id.es_fragment_trade_money_bar
                ? EsTradeMoneyDetailActivity.class : EsTradeClickOrderActivity.class));
    }

    /** A chosen contract, also one chosen before this tab existed, is shown as the one to trade. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            // The event content is shown as the contract text exactly as it was posted.
            mContractTv.setText(event.getContent());
        }
    }

    /**
     * Being sticky, this gets the last sticky EsEventMessage as soon as the fragment registers,
     * which is how a contract chosen earlier appears. A post reaching both methods just sets the
     * same text twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(EsEventMessage event) {
        onEvent(event);
    }
}
