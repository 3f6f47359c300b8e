package com.zenbenia.ui.common.setting.condition.EsStrategyData;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in account's strategy orders (conditional, stop-loss, take-profit) as the trade
 * server last told them, and the quote of the contract the strategy screen shows. Tells the
 * screens by EsEventMessage ACTION_STRATEGY_CHANGED, ACTION_STRATEGY_REFUSED and
 * ACTION_STRATEGY_QUOTE.
 */
public class EsStrategyData {

    private static EsStrategyData sInstance;

    private final List<StrategyOrder> mOrders = new ArrayList<>();
    private String mContractNo;

    public static synchronized EsStrategyData getInstance() {
        if (sInstance == null) {
            sInstance = new EsStrategyData();
            EventBus.getDefault().register(sInstance);
        }
        return sInstance;
    }

    /**
     * Asks the trade server for the logged-in account's orders.
     */
    public void query() {
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        EsDataApi.queryStrategyOrders(account == null ? null : account.getCompanyNo(),
                account == null ? null : account.getUserNo());
    }

    /**
     * Follows the quote of a contract instead of the one followed before (null: none).
     */
    public void follow(String contractNo) {
        EsDataApi.unSubQuote(mContractNo);
        mContractNo = contractNo;
        if (contractNo != null) {
            EsDataApi.subQuote(contractNo);
        }
    }

    /**
     * The waiting or the triggered orders of the given types.
     */
    public List<StrategyOrder> getOrders(boolean triggered, Integer... types) {
        return StrategyOrder.filter(mOrders, triggered, types);
    }

    private static void post(int action, String content, Object data) {
        EventBus.getDefault().post(new EsEventMessage.Builder(action).setContent(content).setData(data).buildEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_STRATEGY_LIST && event.getSrvErrorCode() > 0) {
            mOrders.clear();
            mOrders.addAll((List<StrategyOrder>) event.getData());
            post(EsEventMessage.ACTION_STRATEGY_CHANGED, null, null);
        } else if (event.getAction() == TradeEvent.ACTION_STRATEGY_INSERT && event.getSrvErrorCode() > 0) {
            mOrders.add((StrategyOrder) event.getData());
            post(EsEventMessage.ACTION_STRATEGY_CHANGED, null, event.getData());
        } else if (event.getAction() == TradeEvent.ACTION_STRATEGY_INSERT) {
            post(EsEventMessage.ACTION_STRATEGY_REFUSED, event.getSrvErrorText(), null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE && event.getContent().equals(mContractNo)) {
            post(EsEventMessage.ACTION_STRATEGY_QUOTE, mContractNo, event.getData());
        }
    }
}
