// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the stack of live activities and the one in front.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks every created, not yet destroyed activity (fed by BaseApplication's activity lifecycle
 * callbacks) and the activity most recently resumed and not yet stopped.
 */
public final class AppManager {

    private static volatile AppManager sAppManager;

    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;
    private Application mApplication;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * Called by BaseApplication.onCreate (a new application starts with no activity); the
     * application starts activities when none is alive.
     */
    public synchronized void init(Application application) {
        mApplication = application;
        // Clearing the list is stub behaviour; MVPArms's init only stores the application.
        mActivityList.clear();
        mCurrentActivity = null;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public synchronized void setCurrentActivity(@Nullable Activity activity) {
        mCurrentActivity = activity;
    }

    /**
     * The activity in front: resumed and not stopped since; null while none is in front.
     */
    @Nullable
    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The activity in front, or else the most recently created live activity that is not
     * finishing; null when the app has no activity.
     */
    @Nullable
    public synchronized Activity getCurActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(contextForStart(), activityClass));
    }

    /**
     * Starts from the current activity; from the application (as a new task) when there is none.
     */
    public void startActivity(Intent intent) {
        Activity activity = getCurActivity();
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        if (mApplication == null) {
            throw new IllegalStateException("AppManager has no activity and no application to start from");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    private Context contextForStart() {
        Activity activity = getCurActivity();
        return activity != null ? activity : mApplication;
    }

    /**
     * Finishes every live activity of the given class.
     */
    public void killAll(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass() == activityClass) {
                activity.finish();
            }
        }
    }

    /**
     * True while an activity of this class is alive (created and not destroyed).
     */
    public boolean activityClassIsLive(Class<?> activityClass) {
        return isContainActivity(activityClass);
    }

    public boolean isContainActivity(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass() == activityClass) {
                return true;
            }
        }
        return false;
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(mActivityList);
    }
}
