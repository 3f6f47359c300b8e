package com.zenbenia.ui.common.setting.trade;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.BasePresenter;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Asks the trade server for the logged-in account's profit statistics and hands the reply to the
 * profit screen.
 */
public class EsBenefitPresenter extends BasePresenter<EsBenefitChartActivit> {

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param days the number of last settlement days
     */
    public void queryBenefit(int days) {
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        EsDataApi.queryBenefit(account.getCompanyNo(), account.getUserNo(), days);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_BENEFIT && mView != null) {
            mView.showBenefit((JSONObject) event.getData());
        }
    }
}
