package com.zenbenia.stub;

import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.data.trade.bean.TradeCompany;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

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

    // ---- issue 4: trade and system settings
    // ---- end of issue 4

    // ---- issue 5: quote, favourites, K line
    // ---- end of issue 5

    // ---- issue 6: search
    // ---- end of issue 6

    // ---- issue 7: options
    // ---- end of issue 7

    // ---- issue 8: personal centre, login, cloud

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
    // ---- end of issue 15
}
