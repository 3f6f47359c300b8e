package com.zenbenia.ui.common;

import android.app.Fragment;

/**
 * Base of the main screen's tabs: tells when the tab comes into sight (started and not hidden)
 * and when it leaves it (stopped or hidden).
 */
public abstract class EsBaseTabFragment extends Fragment {

    private boolean mInSight;

    @Override
    public void onStart() {
        super.onStart();
        setInSight(!isHidden());
    }

    @Override
    public void onStop() {
        super.onStop();
        setInSight(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setInSight(!hidden && isResumed());
    }

    private void setInSight(boolean inSight) {
        if (inSight != mInSight) {
            mInSight = inSight;
            onInSight(inSight);
        }
    }

    protected boolean isInSight() {
        return mInSight;
    }

    protected abstract void onInSight(boolean inSight);
}
