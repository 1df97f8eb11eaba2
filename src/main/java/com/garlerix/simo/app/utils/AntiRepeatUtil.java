/*
 * Time-window debounce: isRepeat is true within times milliseconds of the previous call. Every
 * call, repeated or not, restarts the window.
 */
package com.garlerix.simo.app.utils;

public class AntiRepeatUtil {

    private long lastclick = 0;
    private long times = 60 * 1000;

    public AntiRepeatUtil(long times) {
        this.times = times;
    }

    public boolean isRepeat() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        flag = (currentTime - lastclick) < times;
        lastclick = System.currentTimeMillis();
        return flag;
    }

    /**
     * After reset, the next isRepeat returns false as long as the clock value exceeds times.
     */
    public void reset() {
        lastclick = 0;
    }
}
