/*
 * Checks the trade-log screen. Three log lines are written for two accounts under one broker
 * before the screen opens, and only the logged-in account's two are expected, newest first. The
 * test then checks that a tips dialog is showing, that the second toolbar button reverses the
 * order, and that the first toolbar button shares the log as plain text.
 */
package com.zenbenia.ui.common.setting.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.dialog.EsCustomTipsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class EsTradeLogActivityTest extends EsTest {

    /**
     * Lays the list out at 480 by 800 so it creates child views, then reads the second text line
     * (android.R.id.text2) of the first child, which holds the log entry's content.
     */
    private static String firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString();
    }

    @Test
    public void listsTheAccountsLogNewestFirstReversesAndShares() {
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
        EsDataApi.writeTradeLog("ZBF", "80001", "登录成功");
        // This line belongs to another user number and must not appear, which is why the count
        // below is 2 rather than 3.
        EsDataApi.writeTradeLog("ZBF", "80002", "他人日志");
        EsDataApi.writeTradeLog("ZBF", "80001", "下单 SR");
        EsTradeLogActivity log = Robolectric.buildActivity(EsTradeLogActivity.class).setup().get();
        // A tips dialog is expected to be showing as soon as the screen opens.
        assertTrue(ShadowDialog.getLatestDialog() instanceof EsCustomTipsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        RecyclerView list = log.findViewById(R.id.es_activity_trade_log_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: "下单 SR" was written last, so it is row 0.
        assertEquals("下单 SR", firstRow(list));
        log.findViewById(R.id.toolbar_right_second).performClick();
        // Lets the list rebuild before the first row is read again.
        idle();
        // After reversing, the oldest entry of this account comes first.
        assertEquals("登录成功", firstRow(list));

        log.findViewById(R.id.toolbar_right_first).performClick();
        // The share action starts a chooser that carries the SEND intent inside
        // Intent.EXTRA_INTENT, so that inner intent is unpacked.
        Intent send = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Each shared line holds the content after a tab, so matching "\t下单 SR" checks the line
        // format as well as the content.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("\t下单 SR"));
    }
}
