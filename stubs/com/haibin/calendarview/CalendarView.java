package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * STAND-IN for the calendar library's month view (no registry serves it): a plain grid of one
 * month's day cells (Sunday first); tapping a day selects it and tells the listener.
 */
public class CalendarView extends GridLayout {

    /** Told of each selected day (month 1-12). */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(int year, int month, int day);
    }

    private OnCalendarSelectListener mListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** Shows the day's month with the day selected, and tells the listener. */
    public void scrollToCalendar(final int year, final int month, int day) {
        removeAllViews();
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 2 - c.get(Calendar.DAY_OF_WEEK); i <= days; i++) {
            final int d = i;
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 24, 0, 24);
            cell.setWidth(getResources().getDisplayMetrics().widthPixels / 7);
            if (d > 0) {
                cell.setText(String.valueOf(d));
                cell.setBackgroundColor(d == day ? Color.LTGRAY : Color.TRANSPARENT);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollToCalendar(year, month, d);
                    }
                });
            }
            addView(cell);
        }
        if (mListener != null) {
            mListener.onCalendarSelect(year, month, day);
        }
    }
}
