/*
 * Shows the messages from the shared message data as one text block. The block is rebuilt on each
 * start and whenever a messages-changed event arrives on the main thread.
 */
package com.zenbenia.ui.common.setting.message;

import android.text.TextUtils;
import android.widget.TextView;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.setting.EsMessageData;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.List;

/**
 * The message centre: the messages, newest first; showing them marks them read.
 */
public class EsMessageActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_message;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_message_toolbar);
        mToolbar.setSimpleBack(getString(R.string.es_activity_message_title));
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        showMessages();
    }

    private void showMessages() {
        List<String> messages = EsMessageData.getInstance().getMessages();
        // Reverses the list it receives, so the last stored message comes first.
        Collections.reverse(messages);
        TextView view = findViewById(R.id.es_activity_message_tv);
        // Messages are joined with a blank line between them; an empty list shows the empty text
        // instead.
        view.setText(messages.isEmpty() ? getString(R.string.es_my_message_empty) : TextUtils.join("\n\n", messages));
        // Called after the text is set, each time the messages are shown, including on every
        // change event.
        EsMessageData.getInstance().setAllRead();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_MESSAGE_CHANGED) {
            showMessages();
        }
    }
}
