package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * STAND-IN for the calendar library's collapsible container (no registry serves it):
 * a plain box around the month view; it never collapses.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
