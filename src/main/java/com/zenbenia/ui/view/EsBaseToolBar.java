/*
 * Title bar that inflates its own layout with a title, one left icon and two right icons. Each
 * icon is a text view whose text is a string resource. Every icon click is passed on by view id to
 * the single ToolbarClickListener that is set. setSimpleBack covers the common case: a title plus
 * a back icon that finishes the hosting activity.
 */
package com.zenbenia.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbenia.ui.R;

/**
 * The screens' title bar: a left icon, the title and up to two right icons. Icons are strings.
 */
public class EsBaseToolBar extends RelativeLayout implements View.OnClickListener {

    private final TextView mTvTitle;
    private final TextView[] mLeftIcons;
    private final TextView[] mRightIcons;
    private ToolbarClickListener mListener;

    public EsBaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.es_base_toolbar, this, true);
        mTvTitle = findViewById(R.id.toolbar_title);
        mLeftIcons = new TextView[]{findViewById(R.id.toolbar_left_first)};
        mRightIcons = new TextView[]{findViewById(R.id.toolbar_right_first), findViewById(R.id.toolbar_right_second)};
        for (TextView icon : mLeftIcons) {
            icon.setOnClickListener(this);
        }
        for (TextView icon : mRightIcons) {
            icon.setOnClickListener(this);
        }
    }

    /**
     * Shows the title with a back icon that closes the screen.
     */
    public void setSimpleBack(String title) {
        setTitle(title);
        setLeftIcons(R.string.es_icon_toolbar_back);
        // This replaces any listener set before, and a later setToolbarClickListener call replaces
        // this one.
        setToolbarClickListener(new ToolbarClickListener() {
            @Override
            public void onClick(int id) {
                // The back icon only finishes the screen when the context is an Activity; in any
                // other context the click does nothing.
                if (id == R.id.toolbar_left_first && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setLeftIcons(int... icons) {
        showIcons(mLeftIcons, icons);
    }

    public void setRightIcons(int[] icons) {
        showIcons(mRightIcons, icons);
    }

    /**
     * Icons fill the views in order, and views past the given ids are hidden. For example, one
     * right icon shows the first right view and hides the second; ids beyond the number of views
     * are ignored.
     */
    private void showIcons(TextView[] views, int[] icons) {
        for (int i = 0; i < views.length; i++) {
            if (i < icons.length) {
                // Each int is taken as a string resource id, so the icon shows as that text.
                views[i].setText(icons[i]);
                views[i].setVisibility(VISIBLE);
            } else {
                views[i].setVisibility(GONE);
            }
        }
    }

    public void setToolbarClickListener(ToolbarClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // Passes the clicked view's id, such as R.id.toolbar_left_first, so the listener tells
            // the icons apart by id.
            mListener.onClick(v.getId());
        }
    }

    public interface ToolbarClickListener {
        void onClick(int id);
    }
}
