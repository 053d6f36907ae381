// Stand-in for the calendar date range picker (com.archit.calendardaterangepicker), which no registry serves:
// a month calendar where the first tap picks the start date and the second the end date.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import java.util.Calendar;

public class DateRangeCalendarView extends FrameLayout {
    private final CalendarView calendarView;
    private final long defaultMin;
    private final long defaultMax;
    private CalendarListener listener;
    private Calendar startDate;
    private Calendar endDate;

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        defaultMin = calendarView.getMinDate();
        defaultMax = calendarView.getMaxDate();
        calendarView.setOnDateChangeListener((view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            onDatePicked(picked);
        });
    }

    /** A first pick, or a pick after a complete range, starts a new range; one before the start replaces it. */
    void onDatePicked(Calendar picked) {
        if (startDate == null || endDate != null || picked.before(startDate)) {
            startDate = picked;
            endDate = null;
            if (listener != null) listener.onFirstDateSelected(picked);
        } else {
            endDate = picked;
            if (listener != null) listener.onDateRangeSelected(startDate, endDate);
        }
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    /** Limits the days that can be picked; null lifts a limit. */
    public void setSelectableDateRange(Calendar start, Calendar end) {
        calendarView.setMinDate(start == null ? defaultMin : start.getTimeInMillis());
        calendarView.setMaxDate(end == null ? defaultMax : end.getTimeInMillis());
    }

    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }
}
