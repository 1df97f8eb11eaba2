/*
 * Keeps one shared countdown and reports each remaining second as mm:ss text to a single listener,
 * then signals the end. start replaces any running timer, and the isCountdown flag gates every
 * callback so that cancel stops listener calls.
 */
package com.solbevia.sdk.utils;

import android.os.CountDownTimer;

import java.text.DecimalFormat;

public class WhiteCutdownUtil {
    private static volatile WhiteCutdownUtil whiteCutdownUtil;
    private CountDownTimer countDownTimer;
    private OnWhiteCutdown onWhiteCutdown;
    private boolean isCountdown = false;

    public static WhiteCutdownUtil getInstance() {
        if (whiteCutdownUtil == null) {
            synchronized (WhiteCutdownUtil.class) {
                if (whiteCutdownUtil == null) {
                    whiteCutdownUtil = new WhiteCutdownUtil();
                }
            }
        }
        return whiteCutdownUtil;
    }

    /**
     * 开启倒计时
     */
    public void start(long time) {
        isCountdown = true;
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // time is in seconds, converted to milliseconds, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished;
                LogUtils.d("白名单倒计时秒数：" + second);
                if (null != onWhiteCutdown && isCountdown) {
                    // Example: 125000 ms left gives s = 125, formatted as "02:05"; minutes above
                    // 99 print with more digits, such as "100:00".
                    long s = second / 1000;
                    DecimalFormat df = new DecimalFormat("00");
                    String quit_white_time = df.format(s / 60) + ":" + df.format(s % 60);
                    onWhiteCutdown.onTick(quit_white_time);
                }
            }

            @Override
            public void onFinish() {
                if (null != onWhiteCutdown && isCountdown) {
                    onWhiteCutdown.onFinish();
                }
                // Cleared after the callback whether or not a listener was set, marking the
                // countdown as done.
                isCountdown = false;
            }
        };

        countDownTimer.start();
    }

    /**
     * Only one listener is held; a new one replaces the old, and null removes it.
     */
    public void setOnWhiteCutdown(OnWhiteCutdown onWhiteCutdown) {
        if (null != this.onWhiteCutdown) {
            this.onWhiteCutdown = null;
        }
        this.onWhiteCutdown = onWhiteCutdown;
    }

    public void cancel() {
        isCountdown = false;
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface OnWhiteCutdown {
        void onTick(String tick);

        void onFinish();
    }
}
