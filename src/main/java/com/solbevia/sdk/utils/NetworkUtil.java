package com.solbevia.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.telephony.TelephonyManager;

/**
 * Kind and quality of the current connection, for the local network notices.
 */
public class NetworkUtil {
    public static final String NETWORK_NONE = "NONE";
    public static final String NETWORK_WIFI = "WIFI";
    public static final String NETWORK_2G = "2G";
    public static final String NETWORK_3G = "3G";
    public static final String NETWORK_4G = "4G";
    public static final String NETWORK_5G = "5G";
    public static final String NETWORK_OTHER = "OTHER";

    public static boolean checkNetwork(Context context) {
        return NetStateUtils.isNetworkConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetStateUtils.isWifi(context);
    }

    /**
     * One of NONE, WIFI, 2G, 3G, 4G, 5G or OTHER (e.g. ethernet, or a mobile subtype not listed).
     */
    public static String getNetWorkType(Context context) {
        NetworkInfo info = NetStateUtils.activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_OTHER;
        }
        // These constants are compile-time ints and get inlined, so the switch also runs on
        // devices older than constants such as NR, GSM or IWLAN.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is counted as 4G here.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            default:
                return NETWORK_OTHER;
        }
    }

    /**
     * A connected 2G mobile network counts as slow.
     */
    public static boolean isSlowNetwork(Context context) {
        return NETWORK_2G.equals(getNetWorkType(context));
    }

    /**
     * Measures the device's total traffic (received plus sent) over the next {@code seconds}
     * seconds and returns it in bytes per second. It blocks for that time, so callers run it off
     * the main thread. Returns 0 where the device gives no traffic counters.
     */
    public static int getNetSpeed(int seconds) {
        long start = totalBytes();
        long startTime = System.nanoTime();
        // A negative start means the device gives no traffic counters.
        if (start < 0 || seconds <= 0) {
            return 0;
        }
        try {
            // The multiplication is done in long so a large seconds value cannot overflow int.
            Thread.sleep(seconds * 1000L);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early but keeps the interrupt flag. The rate is then
            // taken over the time that really passed.
            Thread.currentThread().interrupt();
        }
        long end = totalBytes();
        // Measured time is used rather than seconds, since sleep may run long or end early.
        // Example: 600000 bytes over 2000 ms gives 300000 bytes per second.
        long elapsed = (System.nanoTime() - startTime) / 1000000L;
        // end below start covers counters that went back, or became unsupported (-1), during the
        // wait.
        if (end < start || elapsed <= 0) {
            return 0;
        }
        return (int) ((end - start) * 1000L / elapsed);
    }

    private static long totalBytes() {
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        // -1 marks missing counters for getNetSpeed, since real totals are never negative.
        if (rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED) {
            return -1;
        }
        return rx + tx;
    }
}
