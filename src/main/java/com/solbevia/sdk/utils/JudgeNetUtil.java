package com.solbevia.sdk.utils;

import android.content.Context;

/**
 * Network availability check used before requests that would only fail offline.
 */
public class JudgeNetUtil {

    /**
     * True when the device has an active network that is connected (or connecting).
     */
    public static boolean isNetworkAvailable(Context context) {
        // Same answer as NetStateUtils.isNetworkConnected, including false for a null context.
        return NetStateUtils.isNetworkConnected(context);
    }
}
