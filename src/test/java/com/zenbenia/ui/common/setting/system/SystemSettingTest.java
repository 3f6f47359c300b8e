/*
 * Checks that system settings are stored and read back on a fresh screen. The sound switches, the
 * price-warning ringtone, its repeat interval and its on/off switch are set on one instance and
 * asserted on a newly built one. Notifications show which sound each event uses. The code-table
 * screen's manual update shows an overlay and an update time, and the tests check how that time is
 * kept or cleared depending on the save switch. Each test builds screens through the system helper
 * or Robolectric and, where a click only requests a screen, builds it from that request.
 */
package com.zenbenia.ui.common.setting.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckedTextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.testing.EsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SystemSettingTest extends EsTest {

    /**
     * Builds a new, fully set-up system settings screen, so each call reads the stored values
     * again instead of reusing view state.
     */
    private static EsSystemSettingActivity system() {
        return Robolectric.buildActivity(EsSystemSettingActivity.class).setup().get();
    }

    @Test
    public void soundSwitchIsStoredAndShownOnReopen() {
        // The switch is changed on a screen that is then dropped; only the stored value can carry
        // it to the next instance.
        system().mTradeSwitchRingtong.setChecked(false);
        EsSystemSettingActivity screen = system();
        assertFalse(screen.mTradeSwitchRingtong.isChecked());
        // The disconnect sound is untouched and is expected to stay on, so the change must not
        // spill over to the other switch.
        assertTrue(screen.mDisconnectSwitchRingtong.isChecked());
    }

    @Test
    public void priceWarningRingtoneScreenStoresSwitchRingtoneAndInterval() {
        EsSystemSettingActivity system = system();
        system.mRlWarning.performClick();
        idle();
        // The ringtone screen is kept as a controller so it can be paused and resumed later, which
        // is when it reloads the interval text.
        ActivityController<EsPriceWarningRingtoneActivity> ringtone = Robolectric.buildActivity(
                EsPriceWarningRingtoneActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        EsPriceWarningRingtoneActivity screen = ringtone.get();
        idle();
        // The row at adapter position 2 is expected to be the default alarm ringtone, and tapping
        // it stores that URI as a string.
        screen.mRv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Settings.System.DEFAULT_ALARM_ALERT_URI.toString(), EsSPHelperProxy.getPriceWarningRingtone(app()));

        screen.chooseTime();
        EsPriceWarningTimeActivity time = startNext(EsPriceWarningTimeActivity.class);
        // Before any choice is made, the first interval option is the one marked.
        assertEquals(View.VISIBLE, time.mEtvFirst.getVisibility());
        time.changeThird();
        // Pausing and resuming the ringtone screen makes it read the interval chosen on the time
        // screen; without this, the old text would still be shown.
        ringtone.pause().resume();
        assertEquals("180秒", screen.mTvTime.getText().toString());
        time = Robolectric.buildActivity(EsPriceWarningTimeActivity.class).setup().get();
        assertEquals(View.VISIBLE, time.mEtvThird.getVisibility());
        // On a fresh time screen only the third option is marked, which shows the choice is stored
        // and not just shown.
        assertEquals(View.GONE, time.mEtvFirst.getVisibility());

        screen = Robolectric.buildActivity(EsPriceWarningRingtoneActivity.class).setup().get();
        idle();
        assertTrue(((CheckedTextView) screen.mRv.findViewHolderForAdapterPosition(2).itemView).isChecked());
        // A fresh ringtone screen marks the stored row 2 and leaves row 0 unmarked.
        assertFalse(((CheckedTextView) screen.mRv.findViewHolderForAdapterPosition(0).itemView).isChecked());
        screen.mSwitch.setChecked(false);
        // Switching the warning sound off hides the ringtone and interval container at once.
        assertEquals(View.GONE, screen.mLlContainer.getVisibility());
        assertFalse(Robolectric.buildActivity(EsPriceWarningRingtoneActivity.class).setup().get().mSwitch.isChecked());
        // The system screen sums up the warning-sound state, so its label changes to the off text
        // after the switch.
        assertEquals("关闭", system().mTvVoice.getText().toString());
    }

    /**
     * Reads the sound of the notification channel that the notification with this id was posted
     * on, so a test can tell which ringtone an event used; it returns null when the channel has no
     * sound.
     */
    private static Uri sound(NotificationManager manager, int id) {
        return manager.getNotificationChannel(shadowOf(manager).getNotification(id).getChannelId()).getSound();
    }

    @Test
    public void warningSoundsTheChosenRingtoneAndAFillIsSilentWithItsSwitchOff() {
        codeTableLoaded();
        EsSystemSettingActivity system = system();
        // The trade (fill) sound is switched off before anything fires, so the fill notification
        // is expected on a silent channel.
        system.mTradeSwitchRingtong.setChecked(false);
        system.mRlWarning.performClick();
        EsPriceWarningRingtoneActivity ringtone = startNext(EsPriceWarningRingtoneActivity.class);
        idle();
        ringtone.mRv.findViewHolderForAdapterPosition(2).itemView.performClick();
        String sr = "ZCE|F|SR|2505";
        // A price-warning order and a condition order on the same contract are inserted straight
        // into the data layer, so both should fire against the loaded quotes without going through
        // any screen.
        EsDataApi.insertStrategyOrder(new StrategyOrder(StrategyOrder.TYPE_PRICE_WARNING, null, null, sr, ' ', ' ', true, 0, ">=", 1, 0));
        EsDataApi.insertStrategyOrder(new StrategyOrder(StrategyOrder.TYPE_CONDITION, "ZBF", "80001", sr, 'B', 'O', false, 1, ">=", 1, 5794));
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waiting for exactly two notifications makes sure both the warning and the fill have been
        // posted before their channels are read.
        waitFor("the warning and the fill", () -> shadowOf(manager).size() == 2);
        // Notification 1 is the warning, and its channel carries the alarm URI chosen at row 2.
        assertEquals(Settings.System.DEFAULT_ALARM_ALERT_URI, sound(manager, 1));
        // Notification 2 is the fill, whose channel has no sound because the trade switch is off.
        assertNull(sound(manager, 2));
    }

    @Test
    public void codeTableUpdateShowsAndKeepsTheTimeUntilCleared() {
        codeTableLoaded();
        ActivityController<EsCodeTableSettingActivity> first = Robolectric.buildActivity(EsCodeTableSettingActivity.class).setup();
        EsCodeTableSettingActivity screen = first.get();
        assertEquals("localhost:7701", screen.mTvQuoteAddress.getText().toString());
        // No update has run yet, so the update time starts out empty.
        assertEquals("", screen.mTvQuoteUpdateTime.getText().toString());
        screen.mRlMannualUpdate.performClick();
        // The overlay is visible right after the click and covers the screen while the update
        // runs.
        assertEquals(View.VISIBLE, screen.mRlOverLay.getVisibility());
        // The screen is copied to a final local because the lambda can only capture effectively
        // final variables, and screen is reassigned later.
        final EsCodeTableSettingActivity shown = screen;
        waitFor("the update time", () -> shown.mTvQuoteUpdateTime.length() > 0);
        assertEquals(View.GONE, screen.mRlOverLay.getVisibility());
        String time = screen.mTvQuoteUpdateTime.getText().toString();
        // The first screen is torn down fully so the next instance cannot take the time from live
        // view state.
        first.pause().stop().destroy();

        screen = Robolectric.buildActivity(EsCodeTableSettingActivity.class).setup().get();
        // With saving on, the same time string comes back on a new screen.
        assertEquals(time, screen.mTvQuoteUpdateTime.getText().toString());
        screen.mRlClearData.performClick();
        // Clearing data also empties the stored update time, not just the label.
        assertEquals("", EsSPHelperProxy.getCodeTableUpdateTime(app()));
        screen.mSwitchButtonIsSaveCodeTable.setChecked(false);
        screen.mRlMannualUpdate.performClick();
        final EsCodeTableSettingActivity unsaved = screen;
        // An update runs with saving off; the label still fills in on this screen, but nothing is
        // kept.
        waitFor("the update time", () -> unsaved.mTvQuoteUpdateTime.length() > 0);
        screen = Robolectric.buildActivity(EsCodeTableSettingActivity.class).setup().get();
        assertFalse(screen.mSwitchButtonIsSaveCodeTable.isChecked());
        // The switch state is stored even though the update result is not, so the new screen shows
        // saving off and an empty time.
        assertEquals("", screen.mTvQuoteUpdateTime.getText().toString());
    }
}
