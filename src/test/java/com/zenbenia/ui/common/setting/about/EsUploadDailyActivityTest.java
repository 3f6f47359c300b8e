/*
 * Feeds two exceptions to the default uncaught exception handler, which records them as crash
 * logs, then opens the upload screen. It checks that the screen lists both logs in the order
 * raised, refuses to upload when nothing is selected, and is left with an empty list after an
 * upload.
 */
package com.zenbenia.ui.common.setting.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EsUploadDailyActivityTest extends EsTest {

    @Test
    public void listsCrashLogsAndUploadsTheSelectedOne() {
        // The handler is called directly rather than by throwing, so the test thread goes on
        // running.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("first"));
        handler.uncaughtException(Thread.currentThread(), new NullPointerException("second"));
        EsUploadDailyActivity screen = Robolectric.buildActivity(EsUploadDailyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.es_activity_upload_daily_rv);
        idle();
        // Two logs give two rows; the first row ends with the first exception, so the older log is
        // listed first.
        assertEquals(2, list.getChildCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.es_item_daily_info_tv_content)).getText()
                .toString().endsWith(" java.lang.IllegalStateException: first"));

        // The first toolbar button uploads, and with no row selected it only shows the prompt.
        screen.findViewById(R.id.toolbar_right_first).performClick();
        assertEquals("请选择要上传的日志", ShadowToast.getTextOfLatestToast());

        // Only the second row is selected, yet after the upload the list is expected to hold no
        // items.
        list.getChildAt(1).performClick();
        screen.findViewById(R.id.toolbar_right_first).performClick();
        waitFor("the answer", () -> "日志已上传".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        // With the list empty, the upload button again only prompts for a selection.
        screen.findViewById(R.id.toolbar_right_first).performClick();
        assertEquals("请选择要上传的日志", ShadowToast.getTextOfLatestToast());
    }
}
