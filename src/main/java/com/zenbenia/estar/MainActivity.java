/*
 * Hosts the main layout and reacts on the main thread to three EsEventMessage actions. It opens
 * the left or right drawer, and closes both drawers when the plate changes.
 */
package com.zenbenia.estar;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: the tabs in the middle, the quote plates in the left drawer and the personal
 * centre in the right one.
 */
public class MainActivity extends EsBaseActivity {

    private DrawerLayout mDrawerLayout;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_main;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Event dereferences mDrawerLayout, so it relies on this lookup.
        mDrawerLayout = findViewById(R.id.es_activity_main_drawer);
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        switch (event.getAction()) {
            case EsEventMessage.ACTION_OPEN_LEFT_DRAWER:
                // false opens the drawer at once, without animation.
                mDrawerLayout.openDrawer(Gravity.LEFT, false);
                break;
            case EsEventMessage.ACTION_OPEN_RIGHT_DRAWER:
                mDrawerLayout.openDrawer(Gravity.RIGHT, false);
                break;
            case EsEventMessage.ACTION_PLATE_CHANGED:
                // Closes whichever drawer is open once a plate has been picked.
                mDrawerLayout.closeDrawers();
                break;
            // Every other action is ignored here.
            default:
                break;
        }
    }
}
