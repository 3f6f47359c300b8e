/*
 * Tests the settings fragment inside MainActivity. The trade row leads to the login screen until
 * an account is set, and the skin row switches colours between the day and night resources and
 * back. centre() builds a fresh MainActivity on each call and returns the fragment, whose view
 * fields the tests read directly.
 */
package com.zenbenia.ui.common.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.ColorDrawable;

import com.zenbenia.estar.MainActivity;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.setting.trade.EsTradeAboutActivity;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.login.EsLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import skin.support.content.res.SkinCompatResources;

public class EsSettingFragmentTest extends EsTest {

    private static EsSettingFragment centre() {
        // The code table is loaded before the activity is built.
        codeTableLoaded();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (EsSettingFragment) main.getFragmentManager().findFragmentById(R.id.es_activity_main_setting);
    }

    @Test
    public void tradeRowOpensTheLoginFirst() {
        EsSettingFragment centre = centre();
        // With no account set, this click is expected to open the login screen.
        centre.mRlTradeAbout.performClick();
        startNext(EsLoginActivity.class);
        idle();
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
        centre.mRlTradeAbout.performClick();
        startNext(EsTradeAboutActivity.class);
    }

    @Test
    public void nightSkinResolvesNightColours() {
        EsSettingFragment centre = centre();
        int day = app().getColor(R.color.es_drawer_background);
        int night = app().getColor(R.color.es_drawer_background_night);
        // The two colours must differ, or the checks below could not tell the skins apart.
        assertNotEquals(day, night);

        centre.mRlChangeSkin.performClick();
        // While the night skin is active, asking for the day colour id yields the night colour.
        assertEquals(night, SkinCompatResources.getColor(app(), R.color.es_drawer_background));
        assertEquals(night, ((ColorDrawable) centre.mSvContainer.getBackground()).getColor());
        // a colour without a night one stays
        assertEquals(app().getColor(R.color.es_divide_line), SkinCompatResources.getColor(app(), R.color.es_divide_line));
        // The button now offers switching back to day mode.
        assertEquals("日间模式", centre.mChangeSkinBTV.getText().toString());

        // idle() lets the first switch finish before the second click turns it back.
        idle();
        centre.mRlChangeSkin.performClick();
        assertEquals(day, ((ColorDrawable) centre.mSvContainer.getBackground()).getColor());
    }
}
