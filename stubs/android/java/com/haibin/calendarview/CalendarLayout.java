// Stand-in for the haibin CalendarView library's CalendarLayout: holds a CalendarView and switches it
// between the whole month and the selected week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Starts expanded; expand and shrink store the state and switch the first CalendarView found
 * depth-first inside to its full month or to the selected week only.
 */
public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public boolean isExpand() {
        return expanded;
    }

    public void expand() {
        setExpanded(true);
    }

    public void shrink() {
        setExpanded(false);
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        CalendarView calendarView = findCalendarView(this);
        if (calendarView != null) {
            calendarView.showWeekOnly(!expand);
        }
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            CalendarView found = child instanceof CalendarView ? (CalendarView) child
                    : child instanceof ViewGroup ? findCalendarView((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
