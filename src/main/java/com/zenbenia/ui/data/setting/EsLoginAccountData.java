/*
 * Holds the trade account that is logged in, as an immutable LoginAccount of company number and
 * name, user number and user name. EsLoginActivity sets it after a successful login, and
 * EsAccountDetailActivity reads it for display. The singleton is not registered on the event bus
 * and changes only through setCurrentAccount.
 */
package com.zenbenia.ui.data.setting;

/**
 * The trade account logged in now.
 */
public class EsLoginAccountData {

    private static EsLoginAccountData sInstance;

    private LoginAccount mCurrentAccount;

    public static synchronized EsLoginAccountData getInstance() {
        if (sInstance == null) {
            sInstance = new EsLoginAccountData();
        }
        return sInstance;
    }

    /**
     * The logged-in account, or null.
     */
    public LoginAccount getCurrentAccount() {
        return mCurrentAccount;
    }

    public void setCurrentAccount(LoginAccount account) {
        // Replaces the account without telling readers; a caller that needs screens redrawn posts
        // its own event, as the login screen does.
        mCurrentAccount = account;
    }

    public static class LoginAccount {
        private final String mCompanyNo;
        private final String mCompanyName;
        private final String mUserNo;
        private final String mUserName;

        public LoginAccount(String companyNo, String companyName, String userNo, String userName) {
            mCompanyNo = companyNo;
            mCompanyName = companyName;
            mUserNo = userNo;
            mUserName = userName;
        }

        public String getCompanyNo() {
            return mCompanyNo;
        }

        public String getCompanyName() {
            return mCompanyName;
        }

        public String getUserNo() {
            return mUserNo;
        }

        public String getUserName() {
            return mUserName;
        }
    }
}
