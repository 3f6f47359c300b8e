package com.zenbenia.data.common.bean;

/**
 * A news item of the information server: its time, title, text and picture name (or null).
 */
public class NewsItem {

    private final String mTime;
    private final String mTitle;
    private final String mText;
    private final String mPic;

    public NewsItem(String time, String title, String text, String pic) {
        mTime = time;
        mTitle = title;
        mText = text;
        mPic = pic;
    }

    public String getTime() {
        return mTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public String getPic() {
        return mPic;
    }
}
