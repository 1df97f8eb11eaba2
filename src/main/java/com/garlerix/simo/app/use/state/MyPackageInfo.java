/*
 * Mutable holder with no checks: each setter stores its argument as given, null included, and only
 * the name and package can be read back through getters.
 */
package com.garlerix.simo.app.use.state;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * One installed app as listed by UseTimeDataManager: name, package, icon, launch intent and how
 * often it was used.
 */
public class MyPackageInfo {
    private String mAppName;
    private String mPackageName;
    private Drawable image;
    /**
     * Keeps the reference passed to setIntent, so later changes to that Intent show here too.
     */
    private Intent intent;
    /**
     * Stays 0 until setmUsedCount is called.
     */
    private int mUsedCount;

    public String getmAppName() {
        return mAppName;
    }

    public void setmAppName(String mAppName) {
        this.mAppName = mAppName;
    }

    public String getmPackageName() {
        return mPackageName;
    }

    public void setmPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setmUsedCount(int mUsedCount) {
        this.mUsedCount = mUsedCount;
    }
}
