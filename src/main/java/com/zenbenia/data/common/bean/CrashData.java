package com.zenbenia.data.common.bean;

import java.io.File;

/**
 * A crash log the app wrote: its title (time and exception) and its file.
 */
public class CrashData {

    private final String mTitle;
    private final File mFile;

    public CrashData(String title, File file) {
        mTitle = title;
        mFile = file;
    }

    public String getTitle() {
        return mTitle;
    }

    public File getFile() {
        return mFile;
    }
}
