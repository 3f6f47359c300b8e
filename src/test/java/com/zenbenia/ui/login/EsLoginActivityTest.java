/*
 * Checks the login flow and the screens that show the logged-in account. The ready helper waits
 * for the broker list and ticks the statement box, and the submit helper fills in the account and
 * password and taps login. A login counts as accepted once the login screen finishes. The tests
 * cover refusals by the server and on the screen, the personal centre and account screens before
 * and after logout, remembered credentials, and filling in a stored account from the
 * account-selection screen.
 */
package com.zenbenia.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.trade.bean.TradeLogInfo;
import com.zenbenia.estar.MainActivity;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.EsSettingFragment;
import com.zenbenia.ui.common.setting.cloudservice.EsCloudServiceActivity;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class EsLoginActivityTest extends EsTest {

    /** A login screen with the broker list arrived and the statement agreed to. */
    private static EsLoginActivity ready(EsLoginActivity login) {
        // The company field is filled only once the broker list has arrived; submitting earlier
        // would have no broker to log in to.
        waitFor("the broker list", () -> login.mEtCompany.getText().toString().equals("演示期货一"));
        login.mLlNoticeCheck.performClick();
        // Lets the tick take effect before the caller submits.
        idle();
        return login;
    }

    private static void submit(EsLoginActivity login, String userNo, String password) {
        login.mEtUserNo.setText(userNo);
        login.mEtPwd.setText(password);
        // The caller is left to wait for the outcome, which may be a toast, the screen finishing,
        // or nothing.
        login.mTvLogin.performClick();
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersText() {
        EsLoginActivity login = ready(Robolectric.buildActivity(EsLoginActivity.class).setup().get());
        submit(login, "80001", "000000");
        waitFor("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open and sets no current account.
        assertFalse(login.isFinishing());
        assertNull(EsLoginAccountData.getInstance().getCurrentAccount());
    }

    @Test
    public void emptyUserNumberIsRefusedBeforeSending() {
        EsLoginActivity login = ready(Robolectric.buildActivity(EsLoginActivity.class).setup().get());
        // The user number is only spaces, and it gets the same refusal as an empty one, so blank
        // input counts as empty.
        submit(login, "  ", "111111");
        // refused on the spot, without waiting for any server
        assertEquals("请输入资金账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginFromThePersonalCentreShowsTheAccountAndLogsIt() {
        codeTableLoaded();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The personal centre is the setting fragment hosted in the main screen, and its views are
        // checked before and after the login.
        EsSettingFragment centre = (EsSettingFragment) main.getFragmentManager().findFragmentById(R.id.es_activity_main_setting);
        View loginButton = centre.getView().findViewById(R.id.es_fragment_login_tv_login);
        assertEquals(View.VISIBLE, loginButton.getVisibility());
        loginButton.performClick();
        EsLoginActivity login = ready(startNext(EsLoginActivity.class));
        // Ticking this box is what makes the password come back filled in at the end of the test;
        // the login without it in the last test is not expected to fill a password.
        login.mITvPsd.performClick();
        idle();
        submit(login, "80001", "111111");
        waitFor("the login", login::isFinishing);

        // The same button view is checked again, so the live fragment must hide it once the login
        // finishes.
        assertEquals(View.GONE, loginButton.getVisibility());
        String shown = ((android.widget.TextView) centre.getView().findViewById(R.id.es_textView_loginDetail)).getText().toString();
        // shown is passed as the message so that a failure prints the whole text.
        assertTrue(shown, shown.contains("张三") && shown.contains("80001") && shown.contains("演示期货一"));
        List<TradeLogInfo> log = EsDataApi.getTradeLog("ZBF", "80001");
        // The login is appended to this account's trade log, so the last entry is checked.
        assertTrue(log.get(log.size() - 1).getContent().startsWith("登录成功"));

        // the remembered account and password are filled in next time
        EsLoginActivity again = Robolectric.buildActivity(EsLoginActivity.class).setup().get();
        assertEquals("80001", again.mEtUserNo.getText().toString());
        assertEquals("111111", again.mEtPwd.getText().toString());
    }

    @Test
    public void accountScreensFromThePersonalCentreShowTheAccountUntilLogout() {
        EsLoginActivity login = ready(Robolectric.buildActivity(EsLoginActivity.class).setup().get());
        submit(login, "80001", "111111");
        waitFor("the login", login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.es_login_rl_header).performClick();
        // The detail screen is kept as a controller so it can be stopped and restarted around the
        // logout.
        ActivityController<EsAccountDetailActivity> detail = Robolectric.buildActivity(
                EsAccountDetailActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        main.findViewById(R.id.es_fragment_login_rl_trade_login).performClick();
        EsMultiLoginActivity multi = startNext(EsMultiLoginActivity.class);
        TextView detailText = detail.get().findViewById(R.id.es_activity_account_detail_tv_account);
        assertEquals("张三（80001）\n演示期货一", detailText.getText().toString());
        // The multi-login screen lists the same text as the detail screen for the single logged-in
        // account.
        assertEquals(detailText.getText().toString(), ((TextView) multi.findViewById(R.id.es_activity_multi_login_tv_accounts)).getText().toString());

        // Stopped before logging out so that the restart below makes it read the account again.
        detail.pause().stop();
        main.findViewById(R.id.es_fragment_login_rl_cloud).performClick();
        startNext(EsCloudServiceActivity.class).findViewById(R.id.es_activity_cloud_tv_log_out).performClick();
        // The screen refreshes when it comes back to the front, and then shows the not-logged-in
        // text.
        detail.restart().resume();
        assertEquals("未登录", detailText.getText().toString());
    }

    @Test
    public void switchAccountFillsInAStoredAccount() {
        EsLoginActivity login = ready(Robolectric.buildActivity(EsLoginActivity.class).setup().get());
        // Only the first account's password is remembered, which lets the check at the end confirm
        // it is filled in after switching.
        login.mITvPsd.performClick();
        idle();
        submit(login, "80001", "111111");
        waitFor("the first login", login::isFinishing);
        EsLoginActivity second = ready(Robolectric.buildActivity(EsLoginActivity.class).setup().get());
        submit(second, "80002", "222222");
        waitFor("the second login", second::isFinishing);

        EsLoginActivity third = ready(Robolectric.buildActivity(EsLoginActivity.class).setup().get());
        // The most recent login, 80002, is filled in by default.
        assertEquals("80002", third.mEtUserNo.getText().toString());
        third.findViewById(R.id.es_login_activity_login_rl_switch_account).performClick();
        // The intent is peeked, not consumed, so startNext can still build the selection screen
        // while the request is kept to answer it.
        Intent opened = shadowOf(app()).peekNextStartedActivity();
        EsAccountSelectActivity select = startNext(EsAccountSelectActivity.class);
        ListView list = select.findViewById(R.id.es_activity_account_select_list);
        assertEquals(2, list.getCount());
        // Position 1 is the older account, 80001, so the newer one is listed first.
        list.performItemClick(null, 1, 1);
        // The result is delivered by hand with no data intent, so the login screen has to take the
        // chosen account from what the selection stored, not from the result.
        shadowOf(third).receiveResult(opened, Activity.RESULT_OK, null);
        assertEquals("80001", third.mEtUserNo.getText().toString());
        assertEquals("111111", third.mEtPwd.getText().toString());
    }
}
