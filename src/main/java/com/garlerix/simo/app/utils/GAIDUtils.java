package com.garlerix.simo.app.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Google advertising id of the device.
 */
public class GAIDUtils {
    private static final String TAG = "GAIDUtils";

    /**
     * The advertising id from Google Play services, or null where the device gives none (no Play
     * services, or not reachable). It binds to Play services and blocks, so it must not run on the
     * main thread.
     */
    public static String getGAID(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // The application context keeps the Play services binding from holding an Activity.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            return info == null ? null : info.getId();
        } catch (Exception e) {
            Log.d(TAG, "no advertising id: " + e);
            return null;
        }
    }
}
