package com.zenbenia.stub;

import com.zenbenia.data.api.event.TradeEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

    private static JSONObject json(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                o.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    /**
     * The bank side of an account (its banks, the futures money that may go out, its transfers),
     * or null.
     */
    private JSONObject findBankAccount(String companyNo, String userNo) {
        JSONArray list = mData.optJSONArray("banks");
        for (int i = 0; i < list.length(); i++) {
            JSONObject a = list.optJSONObject(i);
            if (a.optString("company").equals(companyNo) && a.optString("user").equals(userNo)) {
                return a;
            }
        }
        return null;
    }

    private static JSONObject findBank(JSONObject bankAccount, String bankNo) {
        JSONArray banks = bankAccount == null ? new JSONArray() : bankAccount.optJSONArray("banks");
        for (int i = 0; i < banks.length(); i++) {
            if (banks.optJSONObject(i).optString("no").equals(bankNo)) {
                return banks.optJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject balance(JSONObject bankAccount, JSONObject bank) {
        return json("bankNo", bank.optString("no"), "balance", bank.optDouble("balance"),
                "available", bankAccount.optDouble("available"));
    }

    public void queryBanks(final String companyNo, final String userNo) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                JSONObject account = findBankAccount(companyNo, userNo);
                JSONArray banks = new JSONArray();
                for (int i = 0; account != null && i < account.optJSONArray("banks").length(); i++) {
                    JSONObject bank = account.optJSONArray("banks").optJSONObject(i);
                    banks.put(json("no", bank.optString("no"), "name", bank.optString("name")));
                }
                mServer.deliver(new TradeEvent(TradeEvent.ACTION_BANK_LIST, 1, "", userNo, banks));
            }
        });
    }

    public void queryBankBalance(final String companyNo, final String userNo, final String bankNo) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                JSONObject account = findBankAccount(companyNo, userNo);
                JSONObject bank = findBank(account, bankNo);
                mServer.deliver(bank == null
                        ? new TradeEvent(TradeEvent.ACTION_BANK_BALANCE, -1, "银行账户不存在", userNo, null)
                        : new TradeEvent(TradeEvent.ACTION_BANK_BALANCE, 1, "", userNo, balance(account, bank)));
            }
        });
    }

    /**
     * Moves the amount if the side it leaves holds it, records the transfer either way, then
     * answers with the result and the records.
     */
    public void transfer(final String companyNo, final String userNo, final String bankNo, final boolean toBank, final double amount) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                JSONObject account = findBankAccount(companyNo, userNo);
                JSONObject bank = findBank(account, bankNo);
                if (bank == null) {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_BANK_TRANSFER, -1, "银行账户不存在", userNo, null));
                    return;
                }
                double available = account.optDouble("available");
                double balance = bank.optDouble("balance");
                String error = "";
                if (amount <= 0) {
                    error = "转账金额须大于0";
                } else if (amount > (toBank ? available : balance)) {
                    error = toBank ? "可转出资金不足" : "银行余额不足";
                } else {
                    double sign = toBank ? 1 : -1;
                    try {
                        account.put("available", available - sign * amount);
                        bank.put("balance", balance + sign * amount);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                account.optJSONArray("transfers").put(json("time", time, "bank", bankNo, "toBank", toBank,
                        "amount", amount, "status", error.isEmpty() ? "successful" : "transfail"));
                mServer.deliver(new TradeEvent(TradeEvent.ACTION_BANK_TRANSFER, error.isEmpty() ? 1 : -1, error, userNo, balance(account, bank)));
                deliverTransfers(account, userNo);
            }
        });
    }

    public void queryTransfers(final String companyNo, final String userNo) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                deliverTransfers(findBankAccount(companyNo, userNo), userNo);
            }
        });
    }

    private void deliverTransfers(JSONObject account, String userNo) {
        JSONArray records = new JSONArray();
        JSONArray stored = account == null ? new JSONArray() : account.optJSONArray("transfers");
        for (int i = stored.length() - 1; i >= 0; i--) {
            records.put(stored.optJSONObject(i));
        }
        mServer.deliver(new TradeEvent(TradeEvent.ACTION_TRANSFER_RECORDS, 1, "", userNo, records));
    }

    /**
     * The account's settlement days, oldest first; their dates are the weekdays before today,
     * the last one on the last weekday.
     */
    private List<JSONObject> settlements(String companyNo, String userNo, List<String> dates) {
        List<JSONObject> days = new ArrayList<>();
        JSONArray list = mData.optJSONArray("settlements");
        for (int i = 0; i < list.length(); i++) {
            JSONObject d = list.optJSONObject(i);
            if (d.optString("company").equals(companyNo) && d.optString("user").equals(userNo)) {
                days.add(d);
            }
        }
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < days.size(); i++) {
            do {
                day.add(Calendar.DATE, -1);
            } while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
            dates.add(0, format.format(day.getTime()));
        }
        return days;
    }

    /**
     * A day's profit less its fee.
     */
    private static double net(JSONObject day) {
        double net = -day.optDouble("fee");
        JSONObject profit = day.optJSONObject("profit");
        for (Iterator<String> it = profit.keys(); it.hasNext(); ) {
            net += profit.optDouble(it.next());
        }
        return net;
    }

    public void queryBenefit(final String companyNo, final String userNo, final int days) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<String> allDates = new ArrayList<>();
                List<JSONObject> all = settlements(companyNo, userNo, allDates);
                int from = Math.max(0, all.size() - days);
                JSONArray dates = new JSONArray();
                JSONArray equities = new JSONArray();
                JSONArray profits = new JSONArray();
                JSONObject commodities = new JSONObject();
                double begin = 0, end = 0, total = 0, fee = 0;
                int win = 0, lose = 0;
                try {
                    for (int i = from; i < all.size(); i++) {
                        JSONObject day = all.get(i);
                        double net = net(day);
                        if (i == from) {
                            begin = day.optDouble("equity") - net;
                        }
                        end = day.optDouble("equity");
                        total += net;
                        fee += day.optDouble("fee");
                        win += net > 0 ? 1 : 0;
                        lose += net < 0 ? 1 : 0;
                        dates.put(allDates.get(i));
                        equities.put(end);
                        profits.put(net);
                        JSONObject profit = day.optJSONObject("profit");
                        for (Iterator<String> it = profit.keys(); it.hasNext(); ) {
                            String no = it.next();
                            commodities.put(no, commodities.optDouble(no, 0) + profit.optDouble(no));
                        }
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                mServer.deliver(new TradeEvent(TradeEvent.ACTION_BENEFIT, 1, "", userNo, json("begin", begin, "end", end,
                        "profit", total, "fee", fee, "win", win, "lose", lose, "dates", dates, "equities", equities,
                        "profits", profits, "commodities", commodities)));
            }
        });
    }

    public void queryBill(final String companyNo, final String userNo, final String date) {
        mServer.answer(new Runnable() {
            @Override
            public void run() {
                List<String> dates = new ArrayList<>();
                List<JSONObject> days = settlements(companyNo, userNo, dates);
                int i = dates.indexOf(date);
                if (i < 0) {
                    mServer.deliver(new TradeEvent(TradeEvent.ACTION_BILL, -1, "该日无结算单", date, null));
                    return;
                }
                JSONObject day = days.get(i);
                StringBuilder bill = new StringBuilder();
                bill.append(String.format(Locale.CHINA, "结算单  %s\n客户号：%s\n期初权益：%.2f\n",
                        date, userNo, day.optDouble("equity") - net(day)));
                JSONObject profit = day.optJSONObject("profit");
                for (Iterator<String> it = profit.keys(); it.hasNext(); ) {
                    String no = it.next();
                    bill.append(String.format(Locale.CHINA, "盈亏 %s：%.2f\n", no, profit.optDouble(no)));
                }
                bill.append(String.format(Locale.CHINA, "手续费：%.2f\n期末权益：%.2f", day.optDouble("fee"), day.optDouble("equity")));
                mServer.deliver(new TradeEvent(TradeEvent.ACTION_BILL, 1, "", date, bill.toString()));
            }
        });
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
