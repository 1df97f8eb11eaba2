package com.solbevia.sdk.utils;

import android.util.Log;

/**
 * Logcat shortcuts for the app and the SDK. A null message is logged as "null" instead of making
 * Log throw.
 */
public class LogUtils {
    private static final String TAG = "Simo";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        // A null tag falls back to "Simo".
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
