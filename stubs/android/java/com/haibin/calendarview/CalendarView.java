// Stand-in for the haibin CalendarView library's CalendarView: a month grid (Sunday first) with today
// marked; tapping a day selects it, and a day of the previous or next month turns to that month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;

/**
 * Builds a weekday header and six rows of seven cells once, and render then refills every cell
 * from the selected date, starting at the Sunday on or before the first of its month. For example,
 * a 31-day month that starts on a Wednesday has offset 3 and shows (3 + 31 + 6) / 7 = 5 rows,
 * while week-only mode shows just the row of the selected day. Each cell's tag holds its date, so
 * a tap selects that date, renders again and calls the listener with isClick true.
 */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    private final Calendar today;
    private Calendar selected;
    private boolean weekOnly;
    private OnDateSelectedListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GregorianCalendar now = new GregorianCalendar();
        today = new Calendar(now.get(GregorianCalendar.YEAR), now.get(GregorianCalendar.MONTH) + 1,
                now.get(GregorianCalendar.DAY_OF_MONTH));
        selected = today;
        int height = Math.round(40 * getResources().getDisplayMetrics().density);
        LinearLayout header = newRow(height);
        for (String name : WEEK) {
            newCell(header).setText(name);
        }
        for (int r = 0; r < rows.length; r++) {
            rows[r] = newRow(height);
            for (int c = 0; c < 7; c++) {
                final TextView cell = newCell(rows[r]);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        select((Calendar) view.getTag(), true);
                    }
                });
                cells[r * 7 + c] = cell;
            }
        }
        render();
    }

    /** Also reports the current selection at once (isClick false), so a header can show it. */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onDateSelected(selected, false);
        }
    }

    void showWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        render();
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        render();
        if (listener != null) {
            listener.onDateSelected(calendar, isClick);
        }
    }

    private LinearLayout newRow(int height) {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return row;
    }

    private TextView newCell(LinearLayout row) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.parseColor("#999999"));
        row.addView(cell, new LayoutParams(0, row.getLayoutParams().height, 1));
        return cell;
    }

    private void render() {
        GregorianCalendar day = new GregorianCalendar(selected.getYear(), selected.getMonth() - 1, 1);
        int offset = day.get(GregorianCalendar.DAY_OF_WEEK) - GregorianCalendar.SUNDAY;
        int rowCount = (offset + day.getActualMaximum(GregorianCalendar.DAY_OF_MONTH) + 6) / 7;
        int selectedRow = (offset + selected.getDay() - 1) / 7;
        day.add(GregorianCalendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < cells.length; i++) {
            Calendar date = new Calendar(day.get(GregorianCalendar.YEAR), day.get(GregorianCalendar.MONTH) + 1,
                    day.get(GregorianCalendar.DAY_OF_MONTH));
            TextView cell = cells[i];
            cell.setTag(date);
            cell.setText(String.valueOf(date.getDay()));
            boolean isSelected = same(date, selected);
            boolean isToday = same(date, today);
            cell.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setCornerRadius(cell.getLayoutParams().height / 2f);
                circle.setColor(Color.parseColor("#26ADFF"));
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                cell.setTextColor(Color.parseColor(isToday ? "#26ADFF"
                        : date.getMonth() == selected.getMonth() ? "#333333" : "#CCCCCC"));
            }
            day.add(GregorianCalendar.DAY_OF_MONTH, 1);
        }
        for (int r = 0; r < rows.length; r++) {
            boolean shown = weekOnly ? r == selectedRow : r < rowCount;
            rows[r].setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private static boolean same(Calendar a, Calendar b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth() && a.getDay() == b.getDay();
    }
}
