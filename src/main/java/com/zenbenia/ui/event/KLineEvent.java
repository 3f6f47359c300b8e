package com.zenbenia.ui.event;

/**
 * A message to the K-line screen and its views: who sent it, what it asks, and its payload.
 */
public class KLineEvent {

    /** The K line's history bars arrived (EsKLineData); content = contract number. */
    public static final int ACTION_KLINE_BARS = 500;
    /** The K line contract's quote moved (EsKLineData); content = contract number. */
    public static final int ACTION_KLINE_QUOTE = 501;

    private final int mSender;
    private final int mAction;
    private final String mContent;
    private final Object mData;

    private KLineEvent(Builder builder) {
        mSender = builder.mSender;
        mAction = builder.mAction;
        mContent = builder.mContent;
        mData = builder.mData;
    }

    public int getSender() {
        return mSender;
    }

    public int getAction() {
        return mAction;
    }

    public String getContent() {
        return mContent;
    }

    public Object getData() {
        return mData;
    }

    public static class Builder {
        private int mSender;
        private int mAction;
        private String mContent;
        private Object mData;

        public Builder setSender(int sender) {
            mSender = sender;
            return this;
        }

        public Builder setAction(int action) {
            mAction = action;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setData(Object data) {
            mData = data;
            return this;
        }

        public KLineEvent buildEvent() {
            return new KLineEvent(this);
        }
    }
}
