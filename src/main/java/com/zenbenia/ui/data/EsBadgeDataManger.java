package com.zenbenia.ui.data;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.ui.data.setting.EsMessageData;
import com.zenbenia.ui.util.EsSPHelper;

/**
 * The badges of the right drawer's rows: unread messages, and a newer version on "about".
 */
public class EsBadgeDataManger {

    private static EsBadgeDataManger sInstance;

    public static synchronized EsBadgeDataManger getInstance() {
        if (sInstance == null) {
            sInstance = new EsBadgeDataManger();
        }
        return sInstance;
    }

    public boolean isMessageShow() {
        return EsMessageData.getInstance().getUnReadMessageCount(EsDataApi.getContext()) > 0;
    }

    public boolean isAboutShow() {
        return EsSPHelper.getIsVersionLower(EsDataApi.getContext());
    }

    /** Whether any row of the right drawer shows a badge. */
    public boolean isRightShow() {
        return isMessageShow() || isAboutShow();
    }
}
