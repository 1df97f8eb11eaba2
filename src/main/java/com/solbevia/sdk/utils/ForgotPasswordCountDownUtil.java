/*
 * Runs a 120-second countdown that ticks once per second and reports whole remaining seconds to a
 * listener. The timer, listener, remaining time and finished flag are static, so every instance
 * shares one countdown and one listener. setmOnCountDown must be called before start, because
 * onTick and onFinish call the listener without a null check.
 */
package com.solbevia.sdk.utils;

import android.os.CountDownTimer;

public class ForgotPasswordCountDownUtil {
    private static OnCountDown mOnCountDown;
    private static CountDownTimer countDownTimer;
    private static long currentTime;
    private static boolean isFinished = true;

    public void start(){
        // Restarting cancels any running timer first, so only one countdown is active at a time.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(120000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                isFinished = false;
                // Integer division truncates: 119,400 ms left gives 119.
                currentTime = millisUntilFinished /1000;
                mOnCountDown.onTick(millisUntilFinished/1000);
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
        isFinished = false;

    }

    public void cancel(){
        if(countDownTimer != null){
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

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public void setmOnCountDown(OnCountDown onCountDown) {
        mOnCountDown = onCountDown;
    }

    public interface OnCountDown{
        void onTick(long currentTime);
        void onFinish();
    }
}
