package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * STAND-IN for the calendar library's month view (no registry serves it).
 */
public class CalendarView extends FrameLayout {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
