/*
 * Asks ActivityManager about the app's processes, tasks and services. setTopApp first calls
 * isRunningForeground and returns if the app is already in front. Otherwise it moves the first
 * running task whose top activity belongs to this package to the front. The task-based checks
 * depend on getRunningTasks, which on recent Android versions reports only the caller's own tasks.
 */
package com.garlerix.utils;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ServiceHelper {
    public static void setTopApp(Context context) {
        if (isRunningForeground(context)) {
            return;
        }
        //获取ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 tasks and stops at the first match. moveTaskToFront needs the
        // REORDER_TASKS permission.
        List<ActivityManager.RunningTaskInfo> appTask = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo rti : appTask) {
            if (rti.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(rti.id, 0);
                return;
            }
        }
    }
    /**
     * 判断当前应用程序处于前台还是后台
     * 需要 ActivityManager.getRunningAppProcesses()
     */

    public static boolean isRunningForeground(Context context) {
        ActivityManager am =(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Compares against the application's process name, which defaults to the package name.
        String currentPackageName = context.getApplicationInfo().processName;

        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();

        for(ActivityManager.RunningAppProcessInfo appProcess: appProcesses) {
            // Only IMPORTANCE_FOREGROUND counts; visible or foreground-service importance returns
            // false.
            if(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(currentPackageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断Service是否处于运行状态
     *
     * @param clzService 待检测运行状态的Service类
     */
    public static boolean isServiceRunning(Context context, Class<? extends Service> clzService) {
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).
                getRunningServices(1024);
        for (int i = 0; i < runningService.size(); i++) {
            // Matches on class name only, across every reported service, up to 1024 of them.
            if (clzService.getName().equals(runningService.get(i).service.getClassName().toString())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns 1 if the package owns the top task, 2 if another of the first 20 tasks, 0 if none;
     * an empty task list gives 0.
     */
    public  static int isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> task = activityManager.getRunningTasks(20);
        // check the top most task first
        if(!task.isEmpty() && task.get(0).topActivity.getPackageName().equals(packageName)){
            return  1;
        }else {
            // The loop checks index 0 again, so in practice 2 means a match among the other
            // returned tasks.
            for (ActivityManager.RunningTaskInfo runningTaskInfo : task) {
                if (runningTaskInfo.topActivity.getPackageName().equals(packageName)) {
                    return 2;
                }
            }
            return  0;
        }
    }
    public static boolean isProessRunning(Context context,String processName){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        boolean isRunning=false;
        // There is no early exit; the result is true if any process name matches exactly.
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.processName.equals(processName)) {
                isRunning= true;
            }
        }
        return  isRunning;
    }

    /**
     * 该方法需要权限 android.permission.GET_TASKS
     * <half>
     *     判断该版本的Main Activity Intent 是否在前台栈上运行着
     * </half>
     */
    public static boolean isExsitMianActivity(Context context, Class<?> activity) {
        boolean isExsit = false;
        Intent intent = new Intent(context, activity);
        // cmpName is null when the intent resolves to no activity, and the method then returns
        // false without querying tasks.
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                // Compares each task's root (base) activity, not its top activity, across at most
                // 10 tasks.
                if (taskInfo.baseActivity.equals(cmpName)) {
                    isExsit = true;
                    break;
                }
            }
        }

        return isExsit;
    }

}
