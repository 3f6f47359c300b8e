package com.zenbenia.stub;

import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.data.trade.bean.TradeCompany;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the trade server (part of {@link EsStandInServer}): broker companies, accounts
 * and their login, strategy orders and price warnings.
 */
public final class TradeStandIn {

    private final EsStandInServer mServer;
    private final JSONObject mData;

    TradeStandIn(EsStandInServer server, JSONObject data) {
        mServer = server;
        mData = data;
    }

    /** The stored account of a company, or null. */
    JSONObject findAccount(String companyNo, String userNo) {
        JSONArray accounts = mData.optJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.optJSONObject(i);
            if (a.optString("company").equals(companyNo) && a.optString("user").equals(userNo)) {
                return a;
            }
        }
        return null;
    }

    /**
     * Checks the password: {@link TradeEvent#ACTION_LOGIN} with code 1 and the account's name,
     * or code -1 and the refusal. As the supervision rules ask, a login without the terminal's
     * system information is refused.
     */
    public void login(final String companyNo, final String userNo, final String password, final String systemInfo) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                JSONObject account = findAccount(companyNo, userNo);
                if (systemInfo == null || systemInfo.trim().isEmpty()) {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_LOGIN, -1, "缺少终端信息", userNo, null));
                } else if (account == null) {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_LOGIN, -1, "账号不存在", userNo, null));
                } else if (!account.optString("password").equals(password)) {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_LOGIN, -1, "密码错误", userNo, null));
                } else {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_LOGIN, 1, "", userNo, account.optString("name")));
                }
            }
        });
    }

    /** The broker companies with their sites: {@link TradeEvent#ACTION_COMPANY_LIST}. */
    public void queryCompanies() {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<TradeCompany> list = new ArrayList<>();
                JSONArray companies = mData.optJSONArray("companies");
                for (int i = 0; i < companies.length(); i++) {
                    JSONObject c = companies.optJSONObject(i);
                    JSONArray sites = c.optJSONArray("sites");
                    List<String> nos = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (int j = 0; j < sites.length(); j++) {
                        nos.add(sites.optJSONObject(j).optString("no"));
                        names.add(sites.optJSONObject(j).optString("name"));
                    }
                    list.add(new TradeCompany(c.optString("no"), c.optString("name"), nos, names));
                }
                mServer.deliver(new TradeEvent(TradeEvent.ACTION_COMPANY_LIST, 1, "", null, list));
            }
        });
    }

    /**
     * Changes the trade ({@code isMoney} false) or money password when the old one is right:
     * {@link TradeEvent#ACTION_MODIFY_PASSWORD}.
     */
    public void modifyPassword(final String companyNo, final String userNo, final boolean isMoney,
                               final String oldPassword, final String newPassword) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                JSONObject account = findAccount(companyNo, userNo);
                String key = isMoney ? "moneyPassword" : "password";
                if (account == null) {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_MODIFY_PASSWORD, -1, "账号不存在", userNo, null));
                } else if (!account.optString(key).equals(oldPassword)) {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_MODIFY_PASSWORD, -1, "原密码错误", userNo, null));
                } else {
                    try {
                        account.put(key, newPassword);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_MODIFY_PASSWORD, 1, "密码修改成功", userNo, null));
                }
            }
        });
    }

    public void queryBanks(String companyNo, String userNo) {
        ask(TradeEvent.ACTION_BANK_LIST, companyNo, userNo, null, false, 0);
    }

    public void queryTransfers(String companyNo, String userNo) {
        ask(TradeEvent.ACTION_TRANSFER_RECORDS, companyNo, userNo, null, false, 0);
    }

    public void queryBankBalance(String companyNo, String userNo, String bankNo) {
        ask(TradeEvent.ACTION_BANK_BALANCE, companyNo, userNo, bankNo, false, 0);
    }

    public void transfer(String companyNo, String userNo, String bankNo, boolean toBank, double amount) {
        ask(TradeEvent.ACTION_BANK_TRANSFER, companyNo, userNo, bankNo, toBank, amount);
    }

    public void queryBenefit(String companyNo, String userNo, int days) {
        ask(TradeEvent.ACTION_BENEFIT, companyNo, userNo, null, false, days);
    }

    public void queryBill(String companyNo, String userNo, String date) {
        ask(TradeEvent.ACTION_BILL, companyNo, userNo, date, false, 0);
    }

    /**
     * Replies to a request; an IllegalStateException is the refusal.
     */
    private void ask(final int action, final String companyNo, final String userNo, final String key, final boolean toBank, final double number) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                String content = action == TradeEvent.ACTION_BILL ? key : userNo;
                try {
                    List<JSONObject> days = find("settlements", companyNo, userNo);
                    mServer.deliver(new TradeEvent(action, 1, "", content, action == TradeEvent.ACTION_BILL ? bill(days, key)
                            : action == TradeEvent.ACTION_BENEFIT ? benefit(days.subList(Math.max(0, days.size() - (int) number), days.size()))
                            : bank(action, find("banks", companyNo, userNo), find("money", companyNo, userNo), key, toBank, number)));
                } catch (IllegalStateException e) {
                    mServer.deliver(new TradeEvent(action, -1, e.getMessage(), content, null));
                }
                if (action == TradeEvent.ACTION_BANK_TRANSFER) {
                    queryTransfers(companyNo, userNo);
                }
            }
        });
    }

    private static JSONObject put(JSONObject o, Object... pairs) {
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                o.put((String) pairs[i], pairs[i + 1]);
            }
            return o;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The account's entries in "banks" (one) or "settlements" (its days, oldest first).
     */
    private List<JSONObject> find(String section, String companyNo, String userNo) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = mData.optJSONArray(section);
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (o.optString("company").equals(companyNo) && o.optString("user").equals(userNo)) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * The banks, the transfers (newest first), or a bank's balance and the futures money that may
     * go out (equity less margin); a transfer moves the amount between the bank and the equity if
     * the side it leaves holds it.
     */
    private static Object bank(int action, List<JSONObject> accounts, List<JSONObject> money, String bankNo, boolean toBank, double amount) {
        JSONArray list = new JSONArray();
        for (JSONObject account : accounts) {
            JSONArray banks = account.optJSONArray("banks"), transfers = account.optJSONArray("transfers");
            for (int i = 0; action == TradeEvent.ACTION_TRANSFER_RECORDS && i < transfers.length(); i++) {
                list.put(transfers.optJSONObject(transfers.length() - 1 - i));
            }
            for (int i = 0; i < banks.length(); i++) {
                JSONObject bank = banks.optJSONObject(i);
                if (action == TradeEvent.ACTION_BANK_LIST) {
                    list.put(put(new JSONObject(), "no", bank.optString("no"), "name", bank.optString("name")));
                } else if (bank.optString("no").equals(bankNo)) {
                    JSONObject funds = money.get(0);
                    double available = funds.optDouble("equity") - funds.optDouble("margin"), balance = bank.optDouble("balance");
                    if (action == TradeEvent.ACTION_BANK_TRANSFER) {
                        String error = amount <= 0 ? "转账金额须大于0" : amount > (toBank ? available : balance) ? "余额不足" : "";
                        transfers.put(put(new JSONObject(), "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()),
                                "bank", bankNo, "toBank", toBank, "amount", amount, "status", error.isEmpty() ? "successful" : "transfail"));
                        if (!error.isEmpty()) {
                            throw new IllegalStateException(error);
                        }
                        put(funds, "equity", funds.optDouble("equity") - (toBank ? amount : -amount));
                        available -= toBank ? amount : -amount;
                        put(bank, "balance", balance += toBank ? amount : -amount);
                    }
                    return put(new JSONObject(), "bankNo", bankNo, "balance", balance, "available", available);
                }
            }
        }
        if (bankNo != null) {
            throw new IllegalStateException("银行账户不存在");
        }
        return list;
    }

    private static double profit(JSONObject day) {
        double profit = 0;
        for (Iterator<String> it = day.optJSONObject("profit").keys(); it.hasNext(); ) {
            profit += day.optJSONObject("profit").optDouble(it.next());
        }
        return profit;
    }

    private static JSONObject benefit(List<JSONObject> days) {
        JSONArray equities = new JSONArray(), profits = new JSONArray();
        JSONObject commodities = new JSONObject();
        double total = 0, fee = 0, end = 0;
        int win = 0, lose = 0;
        for (JSONObject day : days) {
            double net = profit(day) - day.optDouble("fee");
            total += net;
            fee += day.optDouble("fee");
            win += net > 0 ? 1 : 0;
            lose += net < 0 ? 1 : 0;
            equities.put((Object) (end = day.optDouble("equity")));
            profits.put((Object) net);
            for (Iterator<String> it = day.optJSONObject("profit").keys(); it.hasNext(); ) {
                String no = it.next();
                put(commodities, no, commodities.optDouble(no, 0) + day.optJSONObject("profit").optDouble(no));
            }
        }
        return put(new JSONObject(), "begin", end - total, "end", end, "profit", total, "fee", fee, "win", win, "lose", lose,
                "equities", equities, "profits", profits, "commodities", commodities);
    }

    private static String bill(List<JSONObject> days, String date) {
        for (JSONObject d : days) {
            if (d.optString("date").equals(date)) {
                double profit = profit(d), fee = d.optDouble("fee"), equity = d.optDouble("equity");
                return String.format(Locale.CHINA, "结算单  %s\n期初权益：%.2f\n盈亏：%.2f\n手续费：%.2f\n期末权益：%.2f",
                        date, equity - profit + fee, profit, fee, equity);
            }
        }
        throw new IllegalStateException("该日无结算单");
    }

    /** Strategy orders and price warnings, touched on the servers' thread only. */
    private final List<StrategyOrder> mStrategyOrders = new ArrayList<>();
    private int mStrategyOrderNo;

    /**
     * Checks a strategy order or price warning against the server's data and keeps it, watching
     * its contract's market: {@link TradeEvent#ACTION_STRATEGY_INSERT} or
     * {@link MonitorEvent#ACTION_PRICE_WARNING_INSERT}, with code 1 and the order, or -1 and
     * the refusal.
     */
    public void insertStrategyOrder(final StrategyOrder order) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                String refusal = refusal(order);
                if (refusal == null) {
                    keep(order);
                }
                int code = refusal == null ? 1 : -1;
                String text = refusal == null ? "" : refusal;
                StrategyOrder kept = refusal == null ? order : null;
                mServer.deliver(order.getType() == StrategyOrder.TYPE_PRICE_WARNING
                        ? new MonitorEvent(MonitorEvent.ACTION_PRICE_WARNING_INSERT, code, text, order.getContractNo(), kept)
                        : new TradeEvent(TradeEvent.ACTION_STRATEGY_INSERT, code, text, order.getContractNo(), kept));
            }
        });
    }

    private String refusal(StrategyOrder o) {
        if (mServer.quote().contract(o.getContractNo()) == null) {
            return "合约不存在";
        }
        if (!isCondition(o.getCondition(), o.getTriggerPrice())
                || o.getBonusCondition() != null && !isCondition(o.getBonusCondition(), o.getBonusPrice())) {
            return "触发条件无效";
        }
        if (o.getType() == StrategyOrder.TYPE_PRICE_WARNING) {
            return null;
        }
        if (findAccount(o.getCompanyNo(), o.getUserNo()) == null) {
            return "账号未登录";
        }
        if (o.getQty() <= 0) {
            return "委托数量无效";
        }
        return o.getOrderPrice() > 0 ? null : "委托价格无效";
    }

    private static boolean isCondition(String condition, double price) {
        return (">=".equals(condition) || "<=".equals(condition)) && price > 0;
    }

    private void keep(StrategyOrder order) {
        order.setOrderNo(++mStrategyOrderNo);
        mStrategyOrders.add(order);
        mServer.quote().watch(order.getContractNo());
    }

    /**
     * Sends an account's strategy orders as {@link TradeEvent#ACTION_STRATEGY_LIST}, or -1 for an
     * account the server does not know.
     */
    public void queryStrategyOrders(final String companyNo, final String userNo) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                if (findAccount(companyNo, userNo) == null) {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_STRATEGY_LIST, -1, "账号未登录", userNo, null));
                } else {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_STRATEGY_LIST, 1, "", userNo, ordersOf(companyNo, userNo)));
                }
            }
        });
    }

    /**
     * Sends the price warnings as {@link MonitorEvent#ACTION_PRICE_WARNING_LIST}.
     */
    public void queryPriceWarnings() {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                mServer.deliver(new MonitorEvent(MonitorEvent.ACTION_PRICE_WARNING_LIST, 1, "", null, ordersOf(null, null)));
            }
        });
    }

    /**
     * An account's orders, or the price warnings for a null account.
     */
    private List<StrategyOrder> ordersOf(String companyNo, String userNo) {
        List<StrategyOrder> list = new ArrayList<>();
        for (StrategyOrder o : mStrategyOrders) {
            if (companyNo == null ? o.getType() == StrategyOrder.TYPE_PRICE_WARNING
                    : companyNo.equals(o.getCompanyNo()) && userNo.equals(o.getUserNo())) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Triggers the waiting orders and warnings of a contract whose market moved: a warning as
     * {@link MonitorEvent#ACTION_PRICE_WARNING_TRIGGERED}, an order as {@link TradeEvent#ACTION_FILL}
     * at its order price (an open order then gets its stop-loss and take-profit orders), each
     * followed by the new list.
     */
    void checkStrategies(Contract c) {
        String no = c.getContractNo();
        for (StrategyOrder o : new ArrayList<>(mStrategyOrders)) {
            if (o.getTriggerTime() != null || !o.getContractNo().equals(no) || !o.isMet(c.getLastPrice())) {
                continue;
            }
            o.setTriggerTime(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()));
            if (o.getType() == StrategyOrder.TYPE_PRICE_WARNING) {
                mServer.deliver(new MonitorEvent(MonitorEvent.ACTION_PRICE_WARNING_TRIGGERED, 1, "", no, o));
                mServer.deliver(new MonitorEvent(MonitorEvent.ACTION_PRICE_WARNING_LIST, 1, "", null, ordersOf(null, null)));
                continue;
            }
            mServer.deliver(new TradeEvent(TradeEvent.ACTION_FILL, 1, "", no, o));
            if (o.getOffset() == 'O') {
                attachStop(o, StrategyOrder.TYPE_STOP_LOSS, o.getStopLossDiff());
                attachStop(o, StrategyOrder.TYPE_STOP_PROFIT, o.getStopProfitDiff());
            }
            mServer.deliver(new TradeEvent(TradeEvent.ACTION_STRATEGY_LIST, 1, "", o.getUserNo(),
                    ordersOf(o.getCompanyNo(), o.getUserNo())));
        }
    }

    private void attachStop(StrategyOrder o, int type, double diff) {
        if (diff > 0) {
            boolean below = (o.getDirect() == 'B') == (type == StrategyOrder.TYPE_STOP_LOSS);
            keep(StrategyOrder.stopOrder(type, o.getCompanyNo(), o.getUserNo(), o.getContractNo(), o.getDirect(),
                    o.getQty(), o.getOrderPrice() + (below ? -diff : diff)));
        }
    }

    /**
     * Sends the account's money as {@link TradeEvent#ACTION_MONEY}; an unknown account is refused.
     */
    public void queryMoney(final String companyNo, final String userNo) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                JSONArray list = mData.optJSONArray("money");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject m = list.optJSONObject(i);
                    if (m.optString("company").equals(companyNo) && m.optString("user").equals(userNo)) {
                        double equity = m.optDouble("equity");
                        double margin = m.optDouble("margin");
                        mServer.deliver(new TradeEvent(TradeEvent.ACTION_MONEY, 1, "", userNo,
                                new double[]{equity, equity - margin, margin}));
                        return;
                    }
                }
                mServer.deliver(new TradeEvent(TradeEvent.ACTION_MONEY, -1, "账号不存在", userNo, null));
            }
        });
    }

    /**
     * Reports that the trade server is connected ({@link TradeEvent#ACTION_CONNECT}).
     */
    public void reportConnect() {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                mServer.deliver(new TradeEvent(TradeEvent.ACTION_CONNECT, 1, "", "trade", null));
            }
        });
    }
}
