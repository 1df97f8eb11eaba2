/*
 * SilverManager is a process-wide holder for the last config SilverEvent. isActive derives the
 * activation flag from that event's "isActive" integer.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.manager;

import com.garlerix.silver.event.SilverEvent;

public class SilverManager {
    private static SilverManager instance;

    private SilverManager() {
    }

    /**
     * The instance is created lazily under a class lock, so every caller shares one SilverManager
     * and one configEvent.
     */
    public static SilverManager instance() {
        if (instance == null) {
            synchronized (SilverManager.class) {
                if (instance == null) {
                    instance = new SilverManager();
                }
            }
        }
        return instance;
    }

    private SilverEvent configEvent;

    public SilverEvent getConfigEvent() {
        return configEvent;
    }

    public void setConfigEvent(SilverEvent configEvent) {
        this.configEvent = configEvent;
    }

    /**
     * The result is false while no config event is stored. Otherwise it is true only when
     * "isActive" reads exactly 1, so values such as 0 or 2 give false.
     */
    public boolean isActive() {
        boolean result = false;
        if (configEvent != null) {
            final int active = configEvent.getInt("isActive");
            result = active == 1;
        }
        return result;
    }
}
