/*
 * Runs one shared 120-second countdown that ticks each second and forwards each tick and the
 * finish to a single OnCountDown listener. getInstance() creates the singleton lazily with
 * double-checked locking. start() replaces any running timer, while currentTime and isFinished
 * keep the last state for callers that come back later.
 */
package com.solbevia.sdk.utils;

import android.os.CountDownTimer;

public class RegisterCountDownUtil {
    private volatile static RegisterCountDownUtil instance;
    private CountDownTimer countDownTimer;
    private OnCountDown mOnCountDown;
    private long currentTime = 0;
    private boolean isFinished = true;

    public static RegisterCountDownUtil getInstance() {
        if (instance == null) {
            synchronized (RegisterCountDownUtil.class) {
                if (instance == null) {
                    instance = new RegisterCountDownUtil();
                }
            }
        }
        return instance;
    }

    public void start() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // setmOnCountDown must be called before start(), because both callbacks call the listener
        // without checking it for null.
        countDownTimer = new CountDownTimer(120 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isFinished = false;
                // Integer division drops the remainder, e.g. 119600 ms becomes 119 seconds.
                currentTime = millisUntilFinished / 1000;
                mOnCountDown.onTick(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                isFinished = true;
                mOnCountDown.onFinish();
                currentTime = 0;
                countDownTimer = null;
            }
        };
        countDownTimer.start();
        // Also set here so that getIsFinished() reads false before the first tick arrives.
        isFinished = false;
    }

    /**
     * Stops the timer without calling onFinish, so isFinished stays false and currentTime keeps
     * the last tick value.
     */
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public boolean getIsFinished() {
        return isFinished;
    }

    public CountDownTimer getCountDownTimer(){return countDownTimer;}

    public void setmOnCountDown(OnCountDown onCountDown) {
        mOnCountDown = onCountDown;
    }

    public interface OnCountDown {
        void onTick(long seconds);

        void onFinish();
    }

}
