/*
 * Counts isRepeat calls and returns false once every times+1 calls. With times 3, calls one to
 * three return true, the fourth returns false, and counting restarts.
 */
package com.garlerix.simo.app.utils;

public class AntiIntegerRepeatUtil {

    private int curValue = -1;
    private int maxValue = -1;

    public AntiIntegerRepeatUtil(int times) {
        this.curValue = curValue;
        this.maxValue = times;
    }

    public boolean isRepeat() {

        curValue++;
        if (curValue >= maxValue) {
            curValue = -1;
            return false;
        }

        return true;
    }
}
