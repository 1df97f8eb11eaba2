package com.jess.arms.base.bg;

/**
 * STATUS_RECYCLE (-1) from process start until an activity is created from scratch (no saved
 * state); then STATUS_NORMAL. A process the system killed and recreated to restore a screen stays
 * at -1, and MainActivity sends the user back through the splash screen. BaseApplication keeps it.
 */
public final class AppStatusManager {

    /**
     * Created when the class loads, so every caller shares one status.
     */
    private static final AppStatusManager INSTANCE = new AppStatusManager();

    /**
     * volatile, so a status written on one thread is seen at once by readers on others.
     */
    private volatile int mAppStatus = AppStatus.STATUS_RECYCLE;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return mAppStatus;
    }

    public void setAppStatus(int appStatus) {
        this.mAppStatus = appStatus;
    }
}
