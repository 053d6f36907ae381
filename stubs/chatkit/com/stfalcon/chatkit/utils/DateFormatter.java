// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: formats message dates.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(Date date, Template template) {
        return date == null ? "" : new SimpleDateFormat(template.pattern, Locale.getDefault()).format(date);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday);
    }

    public static boolean isCurrentYear(Date date) {
        return date != null && calendar(date).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Either date null gives false here, where ChatKit's isSameDay throws
     * IllegalArgumentException.
     */
    public static boolean isSameDay(Date first, Date second) {
        return first != null && second != null && isSameDay(first, calendar(second));
    }

    private static boolean isSameDay(Date date, Calendar day) {
        if (date == null) return false;
        Calendar calendar = calendar(date);
        return calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public enum Template {
        STRING_DAY_MONTH_YEAR("d MMMM yyyy"),
        STRING_DAY_MONTH("d MMMM"),
        TIME("HH:mm");

        private final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }

        public String get() {
            return pattern;
        }
    }

    /** Turns the date of a header into its text. */
    public interface Formatter {
        String format(Date date);
    }
}
