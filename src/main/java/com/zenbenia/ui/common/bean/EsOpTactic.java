package com.zenbenia.ui.common.bean;

/**
 * An option tactic: its name and what it is for.
 */
public class EsOpTactic {

    private final String mName;
    private final String mDescription;

    public EsOpTactic(String name, String description) {
        mName = name;
        mDescription = description;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }
}
