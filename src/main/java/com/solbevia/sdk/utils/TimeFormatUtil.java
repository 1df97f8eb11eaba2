/*
 * Formats epoch milliseconds into date strings, parses "yyyy-MM-dd HH:mm:ss" strings back into
 * milliseconds, splits millisecond or second durations into whole days, leftover hours and
 * leftover minutes, throttles repeated clicks, and reduces the default time zone to a short
 * "GMT±h" label. Each formatter builds a new SimpleDateFormat per call in the default time zone
 * and locale, and returns "" (or null for the array form) for zero or negative input. Parse
 * failures yield 0 instead of throwing. Both isFastClick overloads share one static timestamp, so
 * a click accepted by either restarts the window for both.
 */
package com.solbevia.sdk.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormatUtil {
    /**
     * Epoch milliseconds of the last click accepted by either isFastClick overload; 0 means no
     * click has been recorded yet.
     */
    private static long lastClickTime;

    /**
     * ms of 0 or less returns "" rather than a formatted date at or before the epoch.
     */
    public static String getStringDateShort(long ms)  {
        if (ms > 0) {
            Date date = new Date(ms);
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = dateformat.format(date);
            return dateString;
        } else {
            return "";
        }
    }
    public static String getStringDateShortSpecial(long ms)  {
        if (ms > 0) {
            Date date = new Date(ms);
            SimpleDateFormat dateformat = new SimpleDateFormat("MM/dd/yyyy");
            String dateString = dateformat.format(date);
            return dateString;
        } else {
            return "";
        }
    }

    /**
     * Splits the "yyyy-MM-dd" text on '-', giving year, month and day strings in that order;
     * callers must handle null, returned for ms of 0 or less.
     */
    public static String[] getStringDateArray(long ms)  {
        if (ms > 0) {
            Date date = new Date(ms);
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = dateformat.format(date);
            return dateString.split("-");
        }else {
            return null;
        }
    }

    public static String getStringDateLong(long ms) {

        if (ms > 0) {
            Date date = new Date(ms);
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = dateformat.format(date);
            return dateString;
        } else {
            return "";
        }
    }
    public static String getStringDateLongSpecial(long ms) {
        if (ms > 0) {
            Date date = new Date(ms);
            SimpleDateFormat dateformat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            String dateString = dateformat.format(date);
            return dateString;
        } else {
            return "";
        }
    }

    //将yyyy-MM-dd HH:mm:ss格式的时间转化为短日期fmt:yyyy-MM-dd
    public static String getLongDateToShortDate(String msTime) {

        // A parse failure from getMsTime gives 0, so malformed input lands in the "" branch, as
        // does any time at or before the epoch.
        long ms = TimeFormatUtil.getMsTime(msTime);
        if (ms > 0) {
            String lastTime = TimeFormatUtil.getStringDateShort(ms);
            if (lastTime != null && !"".equals(lastTime)) {
                return lastTime;
            } else {
                return "";
            }

        } else {
            return "";
        }
    }

    /**
     * Parses in the default time zone; null or malformed input is caught, logged and returned as
     * 0, which callers cannot tell apart from the epoch itself. SimpleDateFormat.parse ignores
     * trailing text after a match.
     */
    public static long getMsTime(String msTime) {
        long timeMillis = 0;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = sdf.parse(msTime);
            timeMillis = d.getTime();


        } catch (Exception e) {
            e.printStackTrace();


            LogUtils.d("getMsTime exception : " + e.toString());
        }
        return timeMillis;
    }


    public static long getLongMsDayNumber(long ms) {
        // 24*3600*1000 = 86,400,000 fits in int arithmetic; division truncates, so 90,000,000 ms
        // gives 1 day.
        long oneDayMs = 24 * 3600 * 1000;
        return ms / oneDayMs;
    }

    /**
     * Input is seconds, 86,400 per day: 100,000 s gives 1 day.
     */
    public static int getIntsToDayNumber(int s) {
        int oneDay = 24 * 3600;
        return s / oneDay;
    }

    public static long  getLongsToDayNumber(long s) {
        long oneDay = 24 * 3600;
        return s / oneDay;
    }

    //一天中剩下的小时数
    public static long getLongMsToHoursNumber(long ms) {

        // Hours left after removing whole days: 90,000,000 ms leaves 3,600,000 ms, which is 1
        // hour. Java's % keeps the sign of ms, so a negative input gives a negative remainder and
        // falls through to 0.
        long oneDayMs = 24 * 3600 * 1000;
        long left = ms % oneDayMs;
        long oneHour = 3600 * 1000;
        //四舍五不入
        if (left == 0) return 0;
        if (left > 0) {
            return left / oneHour;
        }
        return 0;
    }
    //一天中剩下的小时数
    public static int getIntsToHoursNumber(int ms) {

        // Works in seconds: 100,000 s leaves 13,600 s after one day, which truncates to 3 hours.
        int oneDay = 24 * 3600;
        int left = ms % oneDay;
        int oneHour = 3600;
        //四舍五不入
        if (left == 0) {
            return 0;
        }
        if (left > 0) {
            return left / oneHour;
        }
        return 0;
    }
    /**
     * Treats its argument as seconds despite the name, matching the int version with long range.
     */
    public static long getLongsToHourNumber(long ms) {

        long oneDay = 24 * 3600;
        long left = ms % oneDay;
        long oneHour = 3600;
        //四舍五不入
        if (left == 0) {
            return 0;
        }
        if (left > 0) {
            return left / oneHour;
        }
        return 0;
    }


    //一天中剩下的分钟数  多少60秒
    public static long getLongMsToMinuterNumber(long ms) {
        // Minutes left within the current hour: 3,750,000 ms leaves 150,000 ms after whole hours,
        // which is 2 minutes; negative input returns 0 as in the hours methods.
        long oneDayMs = 24 * 3600 * 1000;
        long left = ms % oneDayMs;
        long oneHour = 3600 * 1000;//1小时
        long oneMinute = 60 * 1000;
        //四舍五不入
        if (left == 0) return 0;
        if (left > 0) {


            long leftInHour = left % oneHour;//60分钟剩下的秒数

            return leftInHour / oneMinute;
        }
        return 0;
    }

    //一天中剩下的分钟数  多少60秒
    public static int getIntsToMinuterNumber(int ms) {
        // Seconds version: 3,750 s leaves 150 s after one hour, giving 2 minutes.
        int oneDay = 24 * 3600;
        int left = ms % oneDay;
        int oneHour = 3600;//1小时
        int oneMinute = 60;
        //四舍五不入
        if (left == 0) {
            return 0;
        }
        if (left > 0) {
            int leftInHour = left % oneHour;//60分钟剩下的秒数
            return leftInHour / oneMinute;
        }
        return 0;
    }

    //一天中剩下的分钟数  多少60秒
    public static long getLongsToMinuterNumber(long ms) {
        long oneDay = 24 * 3600;
        long left = ms % oneDay;
        long oneHour = 3600;//1小时
        long oneMinute = 60;
        //四舍五不入
        if (left == 0) {
            return 0;
        }
        if (left > 0) {
            long leftInHour = left % oneHour;//60分钟剩下的秒数
            return leftInHour / oneMinute;
        }
        return 0;
    }

    //总分钟数
    public static long getLongsToMinuter(long ms) {
        // Total whole minutes from seconds, truncated: 125 gives 2; zero or negative gives 0.
        long two = 60;

        if (ms > 0) {
            return ms / two;
        }
        return 0;
    }


    /**
     * The first call records the time and returns false; later calls within 2000 ms return true
     * without moving the timestamp, so the window counts from the last accepted click. Example:
     * accepted at t, a call at t+1500 returns true, one at t+2100 returns false and becomes the
     * new reference.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        if (lastClickTime > 0) {


            if ((System.currentTimeMillis() - lastClickTime) < 2000) {
                flag = true;
            } else {
                lastClickTime = System.currentTimeMillis();
                flag = false;
            }
        } else {
            lastClickTime = System.currentTimeMillis();
            flag = false;
        }
        return flag;
    }
    /**
     * A spacing of 0 or less always returns false and leaves the shared timestamp alone; otherwise
     * it behaves like the two-second version with spacing milliseconds as the window.
     */
    public static boolean isFastClick(int spacing) {
        boolean flag = false;
        if(spacing>0){
            if (lastClickTime > 0) {


                if ((System.currentTimeMillis() - lastClickTime) < spacing) {
                    flag = true;
                } else {
                    lastClickTime = System.currentTimeMillis();
                    flag = false;
                }
            } else {
                lastClickTime = System.currentTimeMillis();
                flag = false;
            }
        }

        return flag;
    }

    /**
     * Null or unparseable input returns 0; the Calendar only converts the parsed Date back into
     * milliseconds, in the default time zone.
     */
    public static Long stringToLong(String dateString)  {
        if(dateString!=null) {
            Calendar c = Calendar.getInstance();
            DateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = null;
            try {
                d = format.parse(dateString);
                c.setTime(d);
                return c.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0L;
            }
        }else{
            return 0L;
        }
    }

    /**
     * getDisplayName(false, SHORT) gives the standard-time name without daylight saving; a name
     * with neither '+' nor '-', or any exception, ends in "". '+' is tested before '-'.
     */
    public static String getSystemTimeZone() {
        String timezone = "";
        try {
            TimeZone tz = TimeZone.getDefault();
            timezone = tz.getDisplayName(false, TimeZone.SHORT);
            LogUtils.d("getSystemTimeZone :" + timezone);

            if (!"".equals(timezone)) {
                if (timezone.contains("+")) {
                    // For "GMT+08:00" the prefix is stripped and the split leaves "08", whose
                    // zeros are removed to give "GMT+8"; minutes are dropped, so "GMT+05:30"
                    // becomes "GMT+5".
                    String[] timeLists = timezone.replace("GMT+", "").split(":");
                    String timeZone = timeLists[0];
                    if (timeZone.startsWith("0"))
                        timeZone = timeZone.replace("0", "");

                    return "GMT+" + timeZone;
                } else if (timezone.contains("-")) {
                    // For "GMT-05:00" the split on '-' leaves "05:00", the hours part "05" becomes
                    // "5", and the result is "GMT-5".
                    String[] timeLists = timezone.split("-");
                    String timeNum = timeLists[1].split(":")[0];
                    if (timeNum.startsWith("0"))
                        timeNum = timeNum.replace("0", "");
                    return "GMT-" + timeNum;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(e.toString());
        }


        return "";
    }

}
