/*
 * Returns true for null or for a value equal to the last accepted one. Otherwise it stores the
 * value and returns false, so only changes pass.
 */
package com.garlerix.simo.app.utils;

public class AntiStringRepeatUtil {

    private String lastValue = "-10000";
    public AntiStringRepeatUtil() {
    }

    public boolean isRepeat(String curValue) {

        if (curValue == null) {
            return true;
        }

        if (curValue.equals(lastValue)) {
            return true;
        }

        lastValue = curValue;

        return false;
    }
}
