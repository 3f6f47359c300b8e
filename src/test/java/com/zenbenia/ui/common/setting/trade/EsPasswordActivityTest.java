/*
 * Checks password changes on the password screen. The change helper fills the old password and the
 * new password twice, clears earlier toasts and taps confirm. One test changes the trading
 * password and checks that the old one is then refused and that the money password is kept
 * separately. The other checks that mismatched new passwords are refused on the screen itself.
 */
package com.zenbenia.ui.common.setting.trade;

import static org.junit.Assert.assertEquals;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EsPasswordActivityTest extends EsTest {

    private static void change(EsPasswordActivity screen, String old, String first, String again) {
        screen.et_old_password.setText(old);
        screen.et_new_password.setText(first);
        screen.et_new_password_again.setText(again);
        // Resetting the toast keeps a wait from matching an earlier toast with the same text, such
        // as the two wrong-old-password refusals in a row.
        ShadowToast.reset();
        screen.tv_confirm.performClick();
    }

    @Test
    public void matchingNewPasswordsChangeIt() {
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
        EsPasswordActivity screen = Robolectric.buildActivity(EsPasswordActivity.class).setup().get();
        change(screen, "111111", "654321", "654321");
        waitFor("the change", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // the old password no longer holds
        change(screen, "111111", "777777", "777777");
        // Once the change has gone through, the original password is refused.
        waitFor("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // the money password is a separate one
        screen.rl_money.performClick();
        // The new trading password is used as the old money password and is refused, which shows
        // the two are stored apart.
        change(screen, "654321", "888888", "888888");
        waitFor("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void differentNewPasswordsAreRefusedBeforeSending() {
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
        EsPasswordActivity screen = Robolectric.buildActivity(EsPasswordActivity.class).setup().get();
        change(screen, "111111", "654321", "654322");
        // No wait is needed here, because the mismatch is caught before anything is sent.
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
