package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solbevia.sdk.utils.SystemUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class DeviceUtils {

    /** Property holding the installed silver service's version code. */
    private static final String SILVER_VERSION_CODE = "sys.garlerix.silver.vc";

    /**
     * Lowest silver version code the app works with; HomeGuidePresenter waits for an update to
     * reach it before restarting the app.
     */
    private static final int MINIMUM_SILVER_VERSION_SUPPORT = 237;

    private DeviceUtils() {
    }

    /**
     * Reads a system property the way the rest of the app does (the getprop command); "" when it
     * is unset or cannot be read.
     */
    public static String getProperties(String key) {
        try {
            // The array form runs getprop directly with the key as one argument, without a shell.
            Process process = Runtime.getRuntime().exec(new String[]{"getprop", key});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                // Only the first line of output counts, trimmed.
                String line = reader.readLine();
                return line == null ? "" : line.trim();
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True when the device carries a silver service older than the lowest supported version, so
     * the app shows the update guide instead of the home page. A device without the property
     * (no silver service) is not "low version", it is unsupported.
     */
    public static boolean lowVersionWarn() {
        String versionCode = getProperties(SILVER_VERSION_CODE);
        // Only a readable number below 237 warns: "236" gives true, while "237", "abc" and "" give
        // false.
        if (TextUtils.isEmpty(versionCode)) {
            return false;
        }
        try {
            return Integer.parseInt(versionCode) < MINIMUM_SILVER_VERSION_SUPPORT;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The virtual SIM can be used: three distinct IMEIs and the silver helper installed
     * (SystemUtil.isSupportPhone), and the silver service not below the supported version.
     */
    public static boolean isSupportPhone(Context context) {
        // Short-circuits: the getprop process starts only when SystemUtil.isSupportPhone passes.
        return SystemUtil.isSupportPhone(context) && !lowVersionWarn();
    }

    /**
     * The silver helper package (com.garlerix.silverhelper) is installed.
     */
    public static boolean isIncludeSilver(Context context) {
        return SystemUtil.isIncludeSilver(context);
    }

    /**
     * {@code packages} may list several package names separated by commas (an app pass covers all
     * of them) when {@code isList} is true; true when one of them is installed.
     */
    public static boolean isAppInstalled(Context context, String packages, boolean isList) {
        // With isList false, the whole string, commas included, is one package name.
        return findInstalled(context, packages, isList) != null;
    }

    /**
     * The first installed package of a comma-separated list; the first listed one when none is
     * installed (its launch intent is then null); null for no list.
     */
    public static String getInstallAppPkgName(Context context, String packages) {
        String installed = findInstalled(context, packages, true);
        // "a.b, c.d" with only c.d installed gives "c.d"; with neither installed it gives "a.b";
        // null or "" gives null.
        return installed != null || TextUtils.isEmpty(packages) ? installed : splitPackages(packages, true)[0];
    }

    private static String findInstalled(Context context, String packages, boolean isList) {
        if (TextUtils.isEmpty(packages)) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String name : splitPackages(packages, isList)) {
            // Skips entries that are blank after trimming, as from doubled commas.
            if (name.isEmpty()) {
                continue;
            }
            try {
                // Flags 0: only whether the package exists matters; NameNotFoundException means it
                // is absent.
                packageManager.getPackageInfo(name, 0);
                return name;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed, try the next one
            }
        }
        return null;
    }

    private static String[] splitPackages(String packages, boolean isList) {
        if (!isList) {
            return new String[]{packages.trim()};
        }
        // split drops trailing empty strings, so "a,b," yields two names.
        String[] names = packages.split(",");
        for (int i = 0; i < names.length; i++) {
            names[i] = names[i].trim();
        }
        return names;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // "" when the app's own package cannot be found.
            return "";
        }
    }

    /**
     * ConnectivityManager.TYPE_* of the connected network, -1 when not connected.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is connecting but not yet connected counts as none.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static float dpToPixel(Context context, int dp) {
        // Not rounded, unlike ScreenUtils.dp2px: 3 dp at density 1.5 stays 4.5.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideSoftKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing without an input method manager or a field.
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
