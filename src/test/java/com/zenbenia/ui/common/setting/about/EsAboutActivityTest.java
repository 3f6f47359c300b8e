/*
 * Checks that the about screen shows version 1.0.0 and the trade address, and that tapping the
 * version row reports a newer version, 1.0.1, and stores that the installed one is lower. It also
 * checks that the daily row opens the log upload screen.
 */
package com.zenbenia.ui.common.setting.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.util.EsSPHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EsAboutActivityTest extends EsTest {

    @Test
    public void showsTheAppAndChecksItsVersion() {
        EsAboutActivity about = Robolectric.buildActivity(EsAboutActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.activity_es_about_tv_version_value)).getText().toString());
        assertEquals("localhost:7703", ((TextView) about.findViewById(R.id.activity_es_about_tv_trade_address_value)).getText().toString());

        about.findViewById(R.id.activity_es_about_rl_version).performClick();
        // The version check answers asynchronously, so the test waits for the toast rather than
        // asserting at once.
        waitFor("the version check", () -> "发现新版本 1.0.1".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(EsSPHelper.getIsVersionLower(app()));

        // Pending work from the version check is run before the next click.
        idle();
        about.findViewById(R.id.activity_es_about_rl_daily).performClick();
        startNext(EsUploadDailyActivity.class);
    }
}
