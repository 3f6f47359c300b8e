package com.zenbenia.stub;

import com.zenbenia.data.api.event.TradeEvent;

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
 * and their login.
 */
public final class TradeStandIn {

    private final EsStandInServer mServer;
    private final JSONObject mData;

    TradeStandIn(EsStandInServer server, JSONObject data) {
        mServer = server;
        mData = data;
    }

    /**
     * The stored account of a company, or null.
     */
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

    // ---- issue 4: trade and system settings
    // ---- end of issue 4

    // ---- issue 5: quote, favourites, K line
    // ---- end of issue 5

    // ---- issue 6: search
    // ---- end of issue 6

    // ---- issue 7: options
    // ---- end of issue 7

    // ---- issue 8: personal centre, login, cloud
    // ---- end of issue 8

    // ---- issue 9: trade about, bank, profit, bill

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
                            : bank(action, find("banks", companyNo, userNo), key, toBank, number)));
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
     * go out; a transfer moves the amount if the side it leaves holds it.
     */
    private static Object bank(int action, List<JSONObject> accounts, String bankNo, boolean toBank, double amount) {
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
                    double available = account.optDouble("available"), balance = bank.optDouble("balance");
                    if (action == TradeEvent.ACTION_BANK_TRANSFER) {
                        String error = amount <= 0 ? "转账金额须大于0" : amount > (toBank ? available : balance) ? "余额不足" : "";
                        transfers.put(put(new JSONObject(), "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()),
                                "bank", bankNo, "toBank", toBank, "amount", amount, "status", error.isEmpty() ? "successful" : "transfail"));
                        if (!error.isEmpty()) {
                            throw new IllegalStateException(error);
                        }
                        put(account, "available", available -= toBank ? amount : -amount);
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

    // ---- end of issue 9

    // ---- issue 10: about, crash logs
    // ---- end of issue 10

    // ---- issue 11: trade calendar
    // ---- end of issue 11

    // ---- issue 12: position ranking
    // ---- end of issue 12

    // ---- issue 13: news
    // ---- end of issue 13

    // ---- issue 14: strategy orders, price warnings
    // ---- end of issue 14

    // ---- issue 15: trade tab, funds, notifications
    // ---- end of issue 15
}
