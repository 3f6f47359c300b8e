package com.zenbenia.ui;

/**
 * Base of the presenters: holds the view the presenter drives.
 */
public abstract class BasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
