package com.zenbenia.ui.common.setting.message;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.setting.EsMessageData;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.List;

/**
 * The message centre: the messages, newest first; showing them marks them read.
 */
public class EsMessageActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_message_toolbar)
    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_message;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_activity_message_title));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        showMessages();
    }

    private void showMessages() {
        List<String> messages = EsMessageData.getInstance().getMessages(this);
        Collections.reverse(messages);
        ListView listView = findViewById(R.id.es_activity_message_lv);
        listView.setEmptyView(findViewById(R.id.es_activity_message_tv_empty));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages));
        EsMessageData.getInstance().setAllRead(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_MESSAGE_CHANGED) {
            showMessages();
        }
    }
}
