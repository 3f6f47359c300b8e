package com.zenbenia.stub;

import com.zenbenia.data.api.event.TradeEvent;

import org.json.JSONArray;
import org.json.JSONObject;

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
    // ---- end of issue 15
}
