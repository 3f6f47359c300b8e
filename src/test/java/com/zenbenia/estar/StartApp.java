package com.zenbenia.estar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.testing.EsTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as the launcher does and prints what its first screen shows. Not part of the
 * test suite: run it with {@code mvn -B -q test -Dtest=StartApp}.
 */
public class StartApp extends EsTest {

    @Test
    public void start() {
        Robolectric.buildActivity(StartActivity.class).setup();
        codeTableLoaded();
        idle();
        MainActivity main = startNext(MainActivity.class);
        idle();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
