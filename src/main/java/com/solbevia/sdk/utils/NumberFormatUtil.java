/*
 * Rounds numbers half-up through BigDecimal and converts between byte counts and megabytes (1 MB =
 * 1024 × 1024 bytes), both through a lazily created shared instance and through one static size
 * formatter.
 */
package com.solbevia.sdk.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtil {
    private static NumberFormatUtil mNumberFormatUtil;
    public static NumberFormatUtil getInstance() {
        if (mNumberFormatUtil == null) {
            mNumberFormatUtil = new NumberFormatUtil();
        }
        return mNumberFormatUtil;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 2.675, which is stored as slightly
     * less, rounds to 2.67; Float.toString drops trailing zeros, so 1.5 gives "1.5".
     */
    public String formatNumberToTwoDoubleStr(double number) {
        BigDecimal b = new BigDecimal(number);
        float f2 = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return Float.toString(f2);
    }

    public String formatNumberToTwoFloatStr(float number) {
        BigDecimal b = new BigDecimal(number);
        float f2 = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return Float.toString(f2);
    }

    public int formatNumberToInt(float number) {
        BigDecimal b = new BigDecimal(number);
        return b.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    public long formatNumberToLong(float number) {
        BigDecimal b = new BigDecimal(number);
        return b.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * Zero and negative input return 0 instead of being rounded.
     */
    public float formatNumberToFloat(float number, int newScale) {
        if (number > 0) {
            BigDecimal b = new BigDecimal(number);
            return b.setScale(newScale, BigDecimal.ROUND_HALF_UP).floatValue();
        } else {
            return 0f;
        }
    }

    /**
     * For example, 1572864 bytes is 1.5 MB; the result is rounded to one decimal place.
     */
    public float formatBytesToMb(long bytes) {
        if (bytes > 0) {
            float mb = bytes / (1024f * 1024f);
            return getInstance().formatNumberToFloat(mb, 1);
        } else {
            return 0f;
        }
    }

    /**
     * From 1 GB up, two decimals are shown (1610612736 gives "1.50GB"); from 1 MB up, whole
     * megabytes are shown with DecimalFormat's default half-even rounding; any positive size under
     * 1 MB shows as "1MB", and zero or less as "0MB".
     */
    public static String getNetSizeDescription(long size) {
        StringBuffer bytes = new StringBuffer();
        DecimalFormat format = new DecimalFormat("###.00");
        DecimalFormat format1 = new DecimalFormat("###");

        if (size >= 1024 * 1024 * 1024) {
            double i = (size / (1024.0 * 1024.0 * 1024.0));
            bytes.append(format.format(i)).append("GB");
        } else if (size >= 1024 * 1024) {
            double i = (size / (1024.0 * 1024.0));
            bytes.append(format1.format(i)).append("MB");
        } else if (size >= 1024) {
            bytes.append("1").append("MB");
        } else if (size < 1024) {
            if (size <= 0) {
                bytes.append("0MB");
            } else {
                bytes.append("1").append("MB");
            }
        }
        return bytes.toString();
    }

    /**
     * The cast truncates, so 1.5 gives 1572864 and fractions of a byte are dropped; zero or
     * negative input gives 0.
     */
    public long formatFloatMbToLongBytes(float flowMb){
        if (flowMb > 0) {
            return (long)(1024*1024*flowMb);
        } else {
            return 0L;
        }
    }
}
