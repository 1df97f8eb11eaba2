package com.solbevia.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.solbevia.sdk.network.HttpAddress;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Connection state of the device and whether the app's server can actually be reached.
 */
public class NetStateUtils {
    private static final int PING_TIMEOUT_MS = 3000;

    /**
     * A null context or a missing ConnectivityManager counts as not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Opens a TCP connection to the app's current server (HttpAddress.usingUrl). It blocks for up
     * to three seconds, so callers run it off the main thread. True when the connection succeeds.
     */
    public static boolean ping() {
        try {
            // Read at call time, so a change of HttpAddress.usingUrl applies to the next ping.
            Uri uri = Uri.parse(HttpAddress.usingUrl);
            String host = uri.getHost();
            if (host == null) {
                return false;
            }
            int port = uri.getPort() > 0 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
            try (Socket socket = new Socket()) {
                // Only the TCP connect is tested. No request is sent, and the socket is closed
                // right away.
                socket.connect(new InetSocketAddress(host, port), PING_TIMEOUT_MS);
                return true;
            }
        } catch (Exception e) {
            LogUtils.d("NetStateUtils", "ping failed: " + e);
            return false;
        }
    }

    /**
     * Package-private so NetworkUtil reads the same network info as the checks here.
     */
    static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
