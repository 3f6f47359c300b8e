package com.zenbenia.ui.common;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens: sets the content view from {@link #getContentView()}, binds the views,
 * then calls {@link #initData()} and {@link #initWidget()} in that order.
 */
public abstract class EsBaseActivity extends Activity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        mUnbinder = ButterKnife.bind(this);
        initData();
        initWidget();
    }

    protected abstract int getContentView();

    protected void initData() {
    }

    protected void initWidget() {
    }

    /**
     * Whether the screen hears the app's events while it is shown.
     */
    protected boolean isEventSubscriber() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isEventSubscriber()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isEventSubscriber()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
