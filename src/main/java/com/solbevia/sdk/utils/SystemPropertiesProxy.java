/*
 * Reads an Android system property by running the getprop shell command with the key and taking
 * the first line of its output, trimmed. The Context overload adds logging and maps failures: an
 * empty value gives an empty string, and any exception other than IllegalArgumentException gives
 * def.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SystemPropertiesProxy {
    private static final String TAG = "SystemPropertiesProxy";

    public static String get(String key, String def) {
        String status = "";
        try {
            // Only IOException is caught here, and in that case the result is an empty string.
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + key);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            status = bufferedReader.readLine().trim();
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return status;
    }


    public static String get(Context context, String key, String def) {
        Log.d("testStatus", key + "get status is:" + key.toString());

        String status = "";
        try {
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + key);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // If getprop prints nothing, readLine returns null and trim throws; the generic catch
            // below turns that into def.
            status = bufferedReader.readLine().trim();
            try {
                bufferedReader.close();
            } catch (IllegalArgumentException e) {
                Log.d(TAG, key + "IllegalArgumentException:" + e.toString());
                return status;
            }


            if (TextUtils.isEmpty(status)) {
                Log.d(TAG, key + "status is empty string");
                return "";
            }
            Log.d(TAG, key + "status is not empty:" + status);

        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException falls through to return the status read so far, which is
            // an empty string if it came before the read.
            Log.d(TAG, key + "IllegalArgumentException:" + e.toString());
        } catch (Exception e) {
            Log.d(TAG, key + "exception");
            return def;
        }
        return status;
    }
}
