/*
 * Applies a visibility to one view only when it differs from the last value requested, logging
 * each request. The comparison uses the last requested value, not the view's real state, so
 * changes made elsewhere are not detected. lastVisibale updates even when the view is null.
 */
package com.garlerix.simo.app.utils;

import android.util.Log;
import android.view.View;

public class AntiVisiableRepeatUtil {

    protected final String TAG = this.getClass().getSimpleName();
    private int lastVisibale = -10000;
    private View view;

    public AntiVisiableRepeatUtil(View view) {
        this.view = view;
    }

    public void setVisibility(int curVisiable) {

        Log.d(TAG, "setVisibility: curVisiable: " + curVisiable + " lastVisibale : " + lastVisibale);
        if (lastVisibale != curVisiable && view != null) {
            Log.d(TAG, "setVisibility: " + (lastVisibale != curVisiable));
            view.setVisibility(curVisiable);
        }

        lastVisibale = curVisiable;
    }
}
