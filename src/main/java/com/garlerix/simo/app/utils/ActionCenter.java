/*
 * Accepts a NotifyEvent in doAction, whose body is empty, so calls have no effect.
 */
package com.garlerix.simo.app.utils;

import com.garlerix.notify.event.NotifyEvent;

public class ActionCenter {

    public void doAction(NotifyEvent notifyeventEntity) {
    }
}
