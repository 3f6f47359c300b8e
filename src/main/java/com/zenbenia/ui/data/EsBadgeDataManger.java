package com.zenbenia.ui.data;

/**
 * SKELETON: to be completed.
 */
public class EsBadgeDataManger {

    private static EsBadgeDataManger sInstance;

    public static synchronized EsBadgeDataManger getInstance() {
        if (sInstance == null) {
            sInstance = new EsBadgeDataManger();
        }
        return sInstance;
    }

    public boolean isRightShow() {
        return false;
    }
}
