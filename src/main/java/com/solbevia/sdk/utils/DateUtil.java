package com.solbevia.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting of millisecond timestamps and checks on time-of-day windows.
 */
public class DateUtil {
    private static final String DEFAULT_DATE = "yyyy-MM-dd";
    private static final String DEFAULT_DATE_MINUTE = "yyyy-MM-dd HH:mm";

    /**
     * Formats a millisecond timestamp; a null or empty pattern means yyyy-MM-dd.
     */
    public static String timeStamp2Date(long timeStamp, String format) {
        return format(timeStamp, isEmpty(format) ? DEFAULT_DATE : format);
    }

    /**
     * Formats a millisecond timestamp down to the minute; a null or empty pattern means
     * yyyy-MM-dd HH:mm.
     */
    public static String timeStamp2ShortDateMinute(long timeStamp, String format) {
        return format(timeStamp, isEmpty(format) ? DEFAULT_DATE_MINUTE : format);
    }

    /**
     * Current time in the given pattern, with ASCII digits so isEffectiveDate can read it back.
     */
    public static String getCurDateStr(String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }

    /**
     * True when nowTime lies between startTime and endTime inclusive, all three read with the
     * given pattern (e.g. "HH:mm"). A value that does not parse gives false.
     */
    public static boolean isEffectiveDate(String format, String nowTime, String startTime, String endTime) {
        // Values parsed with "HH:mm" all fall on one day, so start must not be after end: 22:00 to
        // 06:00 matches no time. Example: 12:30 within 09:00 to 18:00 is true, and 18:00 itself
        // also counts.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            Date now = sdf.parse(nowTime);
            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            return !now.before(start) && !now.after(end);
        } catch (ParseException | NullPointerException e) {
            LogUtils.e("isEffectiveDate: " + e);
            return false;
        }
    }

    private static String format(long timeStamp, String pattern) {
        // Uses the device locale, which suits display. getCurDateStr uses Locale.US because its
        // text is parsed again.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeStamp));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
