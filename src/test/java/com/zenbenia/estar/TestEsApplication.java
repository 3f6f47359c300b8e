package com.zenbenia.estar;

import com.zenbenia.testing.EsTest;

/**
 * Robolectric's application for the tests (found by its name): gives the app what a fresh
 * process and the phone's dex scan give it, then starts it as it starts.
 */
public class TestEsApplication extends EsApplication {

    @Override
    public void onCreate() {
        EsTest.freshProcess(this);
        super.onCreate();
    }
}
