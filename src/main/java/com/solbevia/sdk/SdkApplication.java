/*
 * Application subclass that keeps a static reference to itself, passes configuration changes to
 * LocalManageUtil and logs some lifecycle events. It counts started activities minus stopped ones
 * to log when the app moves to the foreground or background. The constructor stores the instance,
 * so instance() normally returns the framework-created object.
 */
package com.solbevia.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.solbevia.sdk.utils.LocalManageUtil;
import com.solbevia.sdk.utils.LogUtils;

public class SdkApplication extends Application {
    private static final String TAG = "SdkApplication";
    /**
     * Net count of started minus stopped activities across the process, shared by the lifecycle
     * callbacks and getAppCount().
     */
    private static int appCount = 0;
    private static SdkApplication context;
    @Override
    public void onCreate() {
        super.onCreate();
        initLifecycleCallback();
    }
    private void initBugly(String packageName) {
        context.getPackageName();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        LocalManageUtil.onConfigurationChanged(getApplicationContext());
    }


    /**
     * Assigns the static reference at construction, before onCreate runs.
     */
    public SdkApplication() {
        context = this;
    }

    /**
     * Returns the stored instance. Only if none exists yet does it construct a plain
     * SdkApplication, which the Android framework has not attached to a context.
     */
    public static SdkApplication instance() {
        if(context == null) {
            context = new SdkApplication();
        }
        return context;
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        Log.e(TAG, "life cycle-------onTerminate");

        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        // 低内存的时候执行
        Log.e(TAG, "life cycle-------onLowMemory");

        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // 程序在内存清理的时候执行
        super.onTrimMemory(level);
    }

    private void initLifecycleCallback() {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (1, foreground logged), B starts (2), A stops (1), B stops (0,
                // background logged). Only the 0-to-1 and 1-to-0 edges log.
                appCount++;
                if (appCount == 1 ) {
                    LogUtils.d(TAG, "app is foreground");

                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
                if (appCount == 0 ) {
                    LogUtils.d(TAG, "app is background");
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Zero means no activity is currently started.
     */
    public static int getAppCount() {
        return appCount;
    }





}
