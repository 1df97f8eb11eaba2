/*
 * Drops clicks that come less than 500 ms after the last accepted one, and passes the rest to
 * onMultiClick.
 */
package com.solbevia.sdk.listener;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {

    /**
     * Static, so the delay is shared by every instance: a click on one view within 500 ms of an
     * accepted click on another view is dropped.
     */
    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 500;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes. After a click is accepted at 1000
        // ms, a click at 1300 ms is dropped and does not move lastClickTime, and a click at 1500
        // ms passes.
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    abstract public void onMultiClick(View v);

}
