/*
 * Starts the app from its launch screen and checks that screen finishes once the code table loads.
 * It then clicks the main screen's toolbar icons and checks they open the left and the right
 * drawer.
 */
package com.zenbenia.estar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends EsTest {

    @Test
    public void startReachesMainScreenWhoseToolbarOpensBothDrawers() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        codeTableLoaded();
        idle();
        // The launch screen ends itself after handing over to MainActivity.
        assertTrue(start.isFinishing());
        MainActivity main = startNext(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.es_activity_main_drawer);
        View toolbar = main.findViewById(R.id.quote_base_toolbar);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        // The quote tab's icons go through QuotePresenterImpl's events to the main screen.
        toolbar.findViewById(R.id.toolbar_left_first).performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        // Closed without animation so the left drawer is shut at once, before the right icon is
        // tried.
        drawer.closeDrawer(Gravity.LEFT, false);
        toolbar.findViewById(R.id.toolbar_right_second).performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
    }
}
