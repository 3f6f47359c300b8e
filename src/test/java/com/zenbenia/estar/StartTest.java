package com.zenbenia.estar;

import static org.junit.Assert.assertTrue;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends EsTest {

    @Test
    public void startReachesMainScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        codeTableLoaded();
        idle();
        assertTrue(start.isFinishing());
        MainActivity main = startNext(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.es_activity_main_drawer);
        assertTrue(drawer != null);
    }
}
