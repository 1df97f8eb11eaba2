/*
 * Static helpers that ask PackageManager and ActivityManager about this app's version, running
 * processes, the top activity of the front task, and whether the app is in the foreground. Each
 * method takes a Context and keeps no state between calls.
 */
package com.solbevia.sdk.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

/**
 * 包操作工具集合
 */
public class PackageUtils {
    private static final String TAG = "PackageUtils";

    /**
     * Returns the version code as text, or "0" when the package lookup throws
     * NameNotFoundException.
     */
    public static String getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode + "";
    }

    /**
     * Scans the running processes for the given pid; returns null when the list is null or no
     * process matches.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * Returns the package name, not the user-visible app label.
     */
    public static String getAppName(Context context) {
        return context.getPackageName();
    }

    /**
     * Matches only a process whose full name equals packageName, so a process named with a suffix
     * such as ":remote" does not count.
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager  activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < procInfos.size(); i++) {
            if (procInfos.get(i).processName.equals(packageName)) {
                LogUtils.d(TAG, String.format("the %s is running, isAppAlive return true", packageName));
                return true;
            }
        }
        LogUtils.d(TAG, String.format("the %s is not running, isAppAlive return false", packageName));
        return false;
    }

    /**
     * Compares the fully qualified class name; a null top activity gives false, because
     * TextUtils.equals accepts nulls.
     */
    public static boolean isMainActivityTop(Context context) {
        String mainActivityClass = "com.garlerix.app.ui.activity.MainActivity";
        if (TextUtils.equals(mainActivityClass, getTopActivity(context))) {
            return true;
        }
        return false;
    }

    /**
     * 获得栈顶 Activity 的类名
     */
    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested; an empty list gives null.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos.isEmpty() || runningTaskInfos.get(0).topActivity == null) {
            return null;
        }
        // Only the class name is returned; the package name is just logged.
        ComponentName cn = runningTaskInfos.get(0).topActivity;
        String pkg = cn.getPackageName();
        LogUtils.d("", "pkg:" + pkg);
        String cls = cn.getClassName();
        LogUtils.d("", "cls:" + cls);
        return cls;
    }

    /**
     * 判断当前程序是否运行在前台
     *
     * @param context 上下文环境
     * @return true：前台运行 ；false：后台运行
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获得当前运行的task
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        if (taskList.isEmpty() || taskList.get(0).topActivity == null) {
            return false;
        }
        ActivityManager.RunningTaskInfo task = taskList.get(0);
        ComponentName componentName = task.topActivity;
        String packageName = componentName.getPackageName();
        LogUtils.d(TAG, "pkg:" + componentName.getPackageName());
        LogUtils.d(TAG, "cls:" + componentName.getClassName());
        // Foreground means the top task's top activity belongs to this app's own package; an empty
        // package name counts as background.
        if (!TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }
}
