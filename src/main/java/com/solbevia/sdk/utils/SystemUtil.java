/*
 * Collects device and locale facts, and checks installed packages and running processes for this
 * app. isSupportPhone combines a three-IMEI check on TelephonyInfo with a lookup for one fixed
 * package among the installed packages. isSupportVsim reads a system property through getprop, and
 * isAppOnForeground scans running processes for this package.
 */
package com.solbevia.sdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 获取当前系统信息
 */
public class SystemUtil {

    /**
     * 获取平台语言
     *
     * @return
     */
    public static String getSystemLanguage() {
        Locale locale;
        // On Android N and later the first entry of the user's locale list is used, otherwise the
        // default locale. For example, English (US) gives "en_US", and a locale with no country
        // gives just "en".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String country = locale.getCountry();
        String language = locale.getLanguage();
        if (country == null || "".equals(country)) {
            return language;
        }
        String languages = language + "_" + country;
        return languages;
    }

    /**
     * 语言为印尼语（in 或 id）时返回 true
     *
     * @return
     */
    public static boolean getSystemLanguageIsIndonesia() {
        // getLanguage returns only the language code; Indonesian may be reported as "in" or "id",
        // and any other language gives false.
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        if (language == null || "".equals(language)) {
            return false;
        }
        if (!"in".equals(language) && !"id".equals(language)) {
            return false;
        }
        return true;
    }

    /**
     * 获取平台支持的语言
     *
     * @return
     */
    public static Locale[] getSystemLanguageList() {
        // Returns every locale available to this runtime, not the user's chosen list.
        Locale[] locales = Locale.getAvailableLocales();
        return locales;
    }

    /**
     * 获取系统版本
     *
     * @return 系统版本号
     */

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 需要三卡（TSTS）并且已安装 Silver 助手
     *
     * @return
     */
    public static boolean isSupportPhone(Context context) {
        boolean canSupport = false;
        // True only when both isTSTS and isIncludeSilver hold.
        if (isTSTS(context) && isIncludeSilver(context) && isTSTS(context)) {
            canSupport = true;
        }
        return canSupport;
    }

    public static boolean isTSTS(Context context) {
        boolean canTsTs = false;
        try {
            TelephonyInfo telephonyInfor = TelephonyInfo.getInstance(context);
            String simImeiSIM1 = telephonyInfor.getImeiSIM1();
            String simImeiSIM2 = telephonyInfor.getImeiSIM2();
            String simImeiSIM3 = telephonyInfor.getImeiSIM3();
            // Any empty IMEI rules out support; otherwise all three must differ pairwise, so A, B,
            // A fails at the third comparison. A null IMEI throws at one of the equals calls, and
            // the catch leaves false.
            if ("".equals(simImeiSIM1) || "".equals(simImeiSIM2) || "".equals(simImeiSIM3)) {
                canTsTs = false;
            } else {
                if (simImeiSIM1.equals(simImeiSIM2)) {
                    canTsTs = false;
                } else if (simImeiSIM2.equals(simImeiSIM3)) {
                    canTsTs = false;
                } else if (simImeiSIM3.equals(simImeiSIM1)) {
                    canTsTs = false;
                } else {
                    canTsTs = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canTsTs;
    }

    public static boolean isIncludeSilver(Context context) {
        return isAppInstalled(context, "com.garlerix.silverhelper");
    }

    public static boolean isSupportVsim() {
        try {
            // Queries the ro.mtk_external_sim_support property and returns true only when its
            // trimmed value is exactly "1"; an IOException gives false.
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + "ro.mtk_external_sim_support");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String status = bufferedReader.readLine().trim();
            bufferedReader.close();
            return "1".equals(status);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断Apk是否安装
     *
     * @param context 传入（上下文）Context
     * @param pkgName 传入包名
     * @return true:已安装，false：未安装
     */
    public static boolean isAppInstalled(Context context, String pkgName) {
        final PackageManager packageManager = context.getPackageManager();
        // Collects the names of every package that getInstalledPackages reports to this app, then
        // checks membership; a null list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(pkgName);
    }

    /**
     * 判断App是否是前台还是后台（方法一）
     *
     * @param context 传入（上下文）Context
     * @return true:前台，false：后台
     */
    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;

    }


}
