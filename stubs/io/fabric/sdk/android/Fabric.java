// Stand-in for Fabric (io.fabric.sdk.android), the retired kit loader of Crashlytics, which no
// registry here serves. Plain stand-in: it logs the kits it was started with and sends nothing.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

/**
 * Takes the kits once per process; later calls return the same instance.
 */
public class Fabric {
    private static final String TAG = "Fabric";
    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Crashlytics... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            Log.d(TAG, "started " + kits.length + " kit(s); crash reports stay on this device");
        }
        return singleton;
    }
}
