/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package com.garlerix.simo.mvp.ui.weight.guide.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "NewbieGuide";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
