/*
 * Round-trips the favourite contract list through the cloud service screen: it backs the list up,
 * empties it locally, downloads it back and compares. It then clears the cloud copy and checks
 * that a download is refused. The label reading 暂无备份 stands for no backup, and each wait watches
 * that label, the favourites or a toast for the asynchronous reply.
 */
package com.zenbenia.ui.common.setting.cloudservice;

import static org.junit.Assert.assertEquals;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.quote.EsFavoriteListData;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EsCloudServiceActivityTest extends EsTest {

    @Test
    public void favouritesComeBackFromTheCloud() {
        codeTableLoaded();
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
        final EsCloudServiceActivity screen = Robolectric.buildActivity(EsCloudServiceActivity.class).setup().get();
        // Before any backup the time label reads 暂无备份.
        waitFor("the backup times", () -> screen.mTvContractBackUp.getText().toString().equals("暂无备份"));

        // The list's order counts, since the List equality check compares elements in order.
        List<String> favourites = Arrays.asList("ZCE|F|SR|2505", "DCE|F|M|2505");
        EsFavoriteListData.getInstance().setFavoriteContractNos(favourites);
        screen.findViewById(R.id.es_activity_cloud_rl_sync_favorite_to_cloud).performClick();
        waitFor("the backup", () -> !screen.mTvContractBackUp.getText().toString().equals("暂无备份"));

        // Emptying the local list first lets the wait below see the download arrive.
        EsFavoriteListData.getInstance().setFavoriteContractNos(Collections.<String>emptyList());
        screen.findViewById(R.id.es_activity_cloud_rl_sync_favorite_from_cloud).performClick();
        waitFor("the download", () -> !EsFavoriteListData.getInstance().getFavoriteContractNos().isEmpty());
        assertEquals(favourites, EsFavoriteListData.getInstance().getFavoriteContractNos());

        // after clearing the cloud there is nothing to fetch
        screen.findViewById(R.id.es_activity_cloud_tv_clear_data).performClick();
        waitFor("the clearing", () -> screen.mTvContractBackUp.getText().toString().equals("暂无备份"));
        // The toasts are reset so that the awaited refusal can only come from the click that
        // follows.
        ShadowToast.reset();
        screen.findViewById(R.id.es_activity_cloud_rl_sync_favorite_from_cloud).performClick();
        waitFor("the refusal", () -> "云端没有备份".equals(ShadowToast.getTextOfLatestToast()));
    }
}
