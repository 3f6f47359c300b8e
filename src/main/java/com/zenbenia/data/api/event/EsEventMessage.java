package com.zenbenia.data.api.event;

/**
 * A message between the app's own parts: who sent it, what it asks, and its payload.
 */
public class EsEventMessage {

    /** Actions the app's parts post to each other. */
    public static final int ACTION_OPEN_LEFT_DRAWER = 1;
    public static final int ACTION_OPEN_RIGHT_DRAWER = 2;
    /** The current quote plate changed (EsQuoteListData). */
    public static final int ACTION_PLATE_CHANGED = 3;
    /** Show a tab of the main screen; data = the tab's index. */
    public static final int ACTION_SWITCH_TAB = 4;
    /** A contract was chosen (content = contract number, data = who asked). */
    public static final int ACTION_SELECT_CONTRACT = 10;
    /** The favourites changed (EsFavoriteListData). */
    public static final int ACTION_FAVORITE_CHANGED = 20;

    /** Quotes of the chosen option series changed (EsOptionListData; content = contract number). */
    public static final int ACTION_OPTION_QUOTE = 700;

    /** The logged-in trade account changed (EsLoginAccountData). */
    public static final int ACTION_ACCOUNT_CHANGED = 800;
    /** A message arrived in the message centre (EsMessageData). */
    public static final int ACTION_MESSAGE_CHANGED = 801;

    /** Show a news column; data = the column's index. */
    public static final int ACTION_NEWS_COLUMN = 1300;

    /** The strategy orders held by EsStrategyData changed. */
    public static final int ACTION_STRATEGY_CHANGED = 1400;
    /** The trade server refused a strategy order; content = its text. */
    public static final int ACTION_STRATEGY_REFUSED = 1401;
    /** A quote of the contract EsStrategyData follows; content = contract number, data = the Contract. */
    public static final int ACTION_STRATEGY_QUOTE = 1402;

    private final int mSender;
    private final int mAction;
    private final String mContent;
    private final Object mData;

    public EsEventMessage(int sender, int action, String content, Object data) {
        mSender = sender;
        mAction = action;
        mContent = content;
        mData = data;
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
        private final int mAction;
        private int mSender;
        private String mContent;
        private Object mData;

        public Builder(int action) {
            mAction = action;
        }

        public Builder setSender(int sender) {
            mSender = sender;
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

        public EsEventMessage buildEvent() {
            return new EsEventMessage(mSender, mAction, mContent, mData);
        }
    }
}
