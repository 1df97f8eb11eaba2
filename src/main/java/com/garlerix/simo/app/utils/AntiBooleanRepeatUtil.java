/*
 * Re-entry guard with one flag: check isRepeat, call startWork before the job, and call resetValue
 * when it succeeds.
 */
package com.garlerix.simo.app.utils;

public class AntiBooleanRepeatUtil {

    private Boolean isDoing = false;

    /**
     * 只要失败，上层不要reset
     */
    public boolean isRepeat() {

        return isDoing;
    }

    /**
     * 需要自行startWork 标识开启
     */
    public void startWork() {
        isDoing = true;
    }


    /**
     * 上层需要手动reset，在成功回调中使用
     */
    public void resetValue() {
        isDoing = false;
    }
}
