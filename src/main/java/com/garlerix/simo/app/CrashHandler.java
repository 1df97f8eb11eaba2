package com.garlerix.simo.app;

import android.content.Context;
import android.util.Log;

/**
 * Last stop for uncaught exceptions: logs the crash with the thread it happened on, then hands it
 * on to the handler that was installed before (the system one, or a crash reporter's), which ends
 * the process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Installs this handler. A second call keeps the handler found the first time, so the chain
     * never points back at itself.
     */
    public void init(Context context) {
        // The application context is kept rather than the one passed in, so a crash handler living
        // for the whole process never holds on to an Activity.
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "Uncaught exception in thread " + thread.getName() + " of "
                + (mContext != null ? mContext.getPackageName() : "?"), ex);
        // With no earlier handler the crash is only logged, and this method returns without ending
        // the process.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
