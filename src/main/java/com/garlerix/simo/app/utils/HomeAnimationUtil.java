/*
 * Provides two home-screen effects: a count-up on a TextView and a fade-and-rise of a view. The
 * count-up steps the text from one amount to another on the main-thread Handler, formatting each
 * value with NumberFormatUtil.getNetSizeDescription. It keeps its Runnable in the runnable field
 * so the lambda can re-post itself by reference. The fade uses an AnimatorSet whose listener shows
 * the view at the start and hides it at the end.
 */
package com.garlerix.simo.app.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solbevia.sdk.utils.NumberFormatUtil;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 首页动画效果
 */
public class HomeAnimationUtil {

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable = null;

    /**
     * 货币累加动画
     *
     * @param textView
     * @param balance
     * @param amount
     */
    public void currencyIncreaseAnimation(TextView textView, long balance, long amount) {
        // Step size uses integer division over 20 frames, 50 ms apart: balance 100 and amount 300
        // give 10, so frames show 110 through 290 and the last frame sets 300. With amount 45 from
        // 0 the step is 2, and the last frame still jumps to exactly 45.
        long average = (amount - balance) / 20;
        AtomicInteger count = new AtomicInteger(1);
        count.set(1);

        if (handler == null) {
            handler = new Handler();
        }

        runnable = () -> {
            if (count.get() < 20) {
                textView.setText(NumberFormatUtil.getNetSizeDescription(balance + (average * count.get())));
                count.addAndGet(1);
                handler.postDelayed(runnable, 50);
            } else {
                textView.setText(NumberFormatUtil.getNetSizeDescription(amount));
                handler.removeCallbacks(runnable);
            }
        };
        handler.post(runnable);

    }

    /**
     * 货币增长实际流量效果
     *
     * @param view
     */
    public void currencyUpAnimation(View view) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, -100f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(3000);
        animatorSet.playTogether(alpha, translationY);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }
}
