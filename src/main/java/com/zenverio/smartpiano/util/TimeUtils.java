/*
 * Formats durations and compares times with the start of the current local day.
 */
package com.zenverio.smartpiano.util;

import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {

    /** Milliseconds as m:ss, e.g. 65000 -> "01:05". */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static boolean isToday(long time) {
        return time >= startOfToday();
    }

    /** Within the six days before today (today itself included). */
    public static boolean isWithinLastWeek(long time) {
        // Cutoff is midnight six days back: on a Friday, anything from the previous Saturday's
        // 00:00 on counts.
        return time >= startOfToday() - 6L * 24 * 60 * 60 * 1000;
    }

    private static long startOfToday() {
        // Calendar.getInstance uses the default time zone, so the day starts at local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
