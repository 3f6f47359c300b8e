package com.zenbenia.data.api.event;

/**
 * A server's reply or push: the action it answers, the server's code (&gt; 0 success, &lt;= 0
 * refused) and text, the contract or key it concerns, and its payload.
 */
public abstract class EsServerEvent {

    private final int mAction;
    private final int mSrvErrorCode;
    private final String mSrvErrorText;
    private final String mContent;
    private final Object mData;

    protected EsServerEvent(int action, int srvErrorCode, String srvErrorText, String content, Object data) {
        mAction = action;
        mSrvErrorCode = srvErrorCode;
        mSrvErrorText = srvErrorText;
        mContent = content;
        mData = data;
    }

    public int getAction() {
        return mAction;
    }

    public int getSrvErrorCode() {
        return mSrvErrorCode;
    }

    public String getSrvErrorText() {
        return mSrvErrorText;
    }

    /**
     * The contract number (quotes) or other key the event concerns.
     */
    public String getContent() {
        return mContent;
    }

    public Object getData() {
        return mData;
    }
}
