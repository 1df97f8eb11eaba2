/*
 * ProgressObservable forwards progress events to observers but suppresses any event equal to the
 * one it last forwarded.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import android.util.Log;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.event.ProgressEvent;

public class ProgressObservable extends BaseObservable {
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Holds a reference to the last forwarded event, not a copy. If a caller mutates that same
     * instance and passes it again, it compares equal to itself and is dropped.
     */
    ProgressEvent lastEvent;

    /**
     * The first event always passes. After that, sending (true,0,false,-1) twice in a row notifies
     * only once, and changing any one field lets the event through. A null event throws at the log
     * call.
     */
    public void notifyProgressChange(ProgressEvent event) {
        Log.d(TAG, "notifyProgressChange: " + event.toString());
        if (lastEvent != null) {
            if (!lastEvent.equals(event)) {
                notifyEvent(event);
                lastEvent = event;
            }
        } else {
            notifyEvent(event);
            lastEvent = event;
        }

    }

    private void notifyEvent(ProgressEvent event) {
        setChanged();
        notifyObservers(event);
    }
}
