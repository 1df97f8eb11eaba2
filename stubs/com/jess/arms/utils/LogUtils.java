// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the framework's debug log.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {

    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    /**
     * Logs at debug level; a null message (e.g. an exception without one) is logged as "null".
     */
    public static void debugInfo(String message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }
}
