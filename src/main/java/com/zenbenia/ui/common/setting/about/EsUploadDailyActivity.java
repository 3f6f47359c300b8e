/*
 * Lists crash records through EsDailyInfoAdapter under a toolbar that has back and a single upload
 * icon. upload takes the adapter's selected record and hands it to EsDataApi.uploadException. The
 * server's answer arrives as a NewsEvent on the main thread. A positive server code means success,
 * which shows a done toast and empties the list; otherwise the server's error text is shown.
 */
package com.zenbenia.ui.common.setting.about;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.common.bean.CrashData;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the app's crash logs; the toolbar's upload icon sends the selected one to the information
 * server, and its answer is shown.
 */
public class EsUploadDailyActivity extends EsBaseActivity {

    private EsBaseToolBar mToolbar;

    private EsDailyInfoAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_upload_daily;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_upload_daily_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_upload_daily_title));
        // Exactly one right icon is set, and the toolbar reports its taps as toolbar_right_first.
        mToolbar.setRightIcons(new int[]{R.string.es_activity_upload_daily_upload});
        mToolbar.setToolbarClickListener(new EsBaseToolBar.ToolbarClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.toolbar_left_first) {
                    finish();
                } else if (id == R.id.toolbar_right_first) {
                    upload();
                }
            }
        });
        mAdapter = new EsDailyInfoAdapter(this);
        RecyclerView list = findViewById(R.id.es_activity_upload_daily_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
    }

    private void upload() {
        // getSelectItem returns null when no record is selected; in that case a toast is shown and
        // no request is sent.
        CrashData crash = mAdapter.getSelectItem();
        if (crash == null) {
            Toast.makeText(this, R.string.es_activity_upload_daily_none, Toast.LENGTH_SHORT).show();
        } else {
            EsDataApi.uploadException(crash);
        }
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsEvent(NewsEvent event) {
        // Other NewsEvent actions on the shared bus are not meant for this screen.
        if (event.getAction() != NewsEvent.ACTION_UPLOAD_CRASH) {
            return;
        }
        // The server code counts as success only when it is above zero; zero or a negative code
        // shows the server's error text.
        if (event.getSrvErrorCode() > 0) {
            Toast.makeText(this, R.string.es_activity_upload_daily_done, Toast.LENGTH_SHORT).show();
            // The list is emptied after a successful upload, so a record that was already sent
            // cannot be selected and sent again.
            mAdapter.clear();
        } else {
            Toast.makeText(this, event.getSrvErrorText(), Toast.LENGTH_SHORT).show();
        }
    }
}
