/*
 * Expands and collapses a view by animating its layout height between 0 and a target height over
 * 300 ms, optionally rotating an arrow view 180 degrees at the same time. toggle picks the
 * direction from the hidden view's current visibility. A visible view shrinks from its current
 * height and becomes GONE at the end; otherwise the view becomes VISIBLE and grows to the target
 * height.
 */
package com.solbevia.sdk.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class HiddenAnimUtils {

    /**
     * 带箭头动画折叠
     * @param context
     * @param hideView 需要折叠隐藏的控件
     * @param down 需要执行动画的下滑箭头
     * @param mHeight 需要展开的真实大小
     */
    public static HiddenAnimUtils newInstance(Context context, View hideView, View down, int mHeight) {
        return new HiddenAnimUtils(context, hideView, down, mHeight);
    }

    /**
     * 不带箭头动画折叠
     * @param context
     * @param hideView 需要折叠隐藏的控件
     * @param mHeight 需要展开的真实大小
     */
    public static HiddenAnimUtils newInstance(Context context, View hideView, int mHeight) {
        return new HiddenAnimUtils(context, hideView, mHeight);
    }

    private View hideView;
    private View down;
    private int mHeight;
    private RotateAnimation animation;

    private HiddenAnimUtils(Context context, View hideView, View down, int mHeight) {
        this.hideView = hideView;
        this.down = down;
        // mHeight arrives in dp and is converted to pixels with rounding; at density 2.75, 40 dp
        // gives (int)(110 + 0.5) = 110 px and 41 dp gives (int)(112.75 + 0.5) = 113 px.
        this.mHeight = (int) (context.getResources().getDisplayMetrics().density * mHeight + 0.5);
    }

    /**
     * Leaves down null, which makes startAnimation do nothing.
     */
    private HiddenAnimUtils(Context context, View hideView, int mHeight) {
        this.hideView = hideView;
        //需要显示的高度px
        this.mHeight = (int) (context.getResources().getDisplayMetrics().density * mHeight + 0.5);
    }

    /** 打开折叠事件 */
    public void toggle() {
        // The arrow animation runs first and reads the same visibility as the branch below,
        // because visibility only changes inside openAnim or when a collapse ends.
        startAnimation();
        if (hideView.getVisibility() == View.VISIBLE) {
            closeAnimate(hideView);
        } else {
            openAnim(hideView);
        }
    }

    /** 启动箭头旋转动画 */
    private void startAnimation() {
        if (down != null) {
            if (hideView.getVisibility() == View.VISIBLE) {
                // A visible view is about to close, so the arrow turns back from 180 to 0 degrees
                // around its centre; setFillAfter keeps the final angle after the 30 ms rotation.
                animation = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else {
                animation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }
            animation.setDuration(30);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatMode(Animation.REVERSE);
            animation.setFillAfter(true);
            down.startAnimation(animation);
        }
    }


    private void openAnim(View target) {
        // The view is made visible before the animator starts, so its height can be seen growing
        // from 0.
        target.setVisibility(View.VISIBLE);
        createDropAnimator(target, 0, mHeight).start();
    }

    private void closeAnimate(final View target) {
        // Starts from the current laid-out height rather than mHeight, so a view that is partly
        // open shrinks from where it is.
        int origHeight = target.getHeight();
        ValueAnimator animator = createDropAnimator(target, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Set to GONE only after the height reaches 0, so the view stays visible while it
                // shrinks.
                target.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private ValueAnimator createDropAnimator(final View target, int start,
                                             int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the interpolated height into the view's existing LayoutParams
                // and reapplies them, so the target must already have LayoutParams.
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.height = value;
                target.setLayoutParams(layoutParams);
                target.requestLayout();
            }
        });
        return animator;
    }
}
