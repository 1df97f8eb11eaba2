/*
 * Builds view animations for the SDK. It makes property-animator sets (AnimatorSet) that fade,
 * slide or scale views, and view-animation sets (AnimationSet) that slide and fade a view by its
 * own height. getInstance holds one shared instance, and its stored Context is read only to turn
 * the 89dp slide distance into pixels. Most builders return an unstarted set that the caller must
 * start or attach to a view. transXRightAnimator and transYUpAnimator also start their translation
 * themselves, so the slide begins the moment the method is called. The AnimListener callbacks are
 * driven from the alpha part of each view-animation set.
 */
package com.solbevia.sdk.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.solbevia.sdk.interf.AnimListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Animation helpers for views.
 */

public class AnimUtils {
    /**
     * Read only for display metrics in the horizontal builders. The first instance created keeps
     * its Context, so later getInstance calls with another Context still get pixel sizes from the
     * first one.
     */
    private Context mContext;
    private static AnimUtils instance;

    public AnimUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Returns null when no instance exists yet and context is null. Once an instance exists, the
     * argument is ignored.
     */
    public static AnimUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AnimUtils.class) {
                if (context != null) {
                    instance = new AnimUtils(context);
                }
            }
        }
        return instance;
    }

    /* fade in and move right by 89dp */
    public synchronized AnimatorSet transXRightAnimator(final View target) {
        // Converts 89dp to pixels with the screen density, then truncates. For example, at density
        // 2.625, 89 × 2.625 = 233.625, which becomes 233 px.
        int pxmoveDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 89, mContext.getResources().getDisplayMetrics());

        LogUtils.d("sim location start anim when finished :-- left :" + target.getLeft() + "\n-- x :" + target.getX() + "\n-- y :" + target.getY() + "\n-- width :" + target.getWidth());
        List<Animator> animatorList = new ArrayList<>();
        AnimatorSet animatorSet = new AnimatorSet();


        // Starts from 0.1 rather than 0, so the view is faintly visible in the first frame of the
        // fade.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(target, "alpha", 0.1f, 1f);
        animatorAlpha.setDuration(600);
        animatorAlpha.setInterpolator(new DecelerateInterpolator());
        animatorList.add(animatorAlpha);

        // the translation runs immediately and is not part of the returned set
        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(target, "translationX", 0, pxmoveDistance);
        animatorTranslationX.setDuration(600);
        animatorTranslationX.setInterpolator(new DecelerateInterpolator());
        animatorTranslationX.start();
        animatorTranslationX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorTranslationX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {


            }
        });

        // Starting the returned set runs only the 600 ms fade, at a time the caller chooses, while
        // the slide is already under way from the call above.
        animatorSet.playTogether(animatorList);
        return animatorSet;

    }


    /* fade in and move left by 89dp */
    public synchronized AnimatorSet transXLeftAnimator(final View target) {
        int pxmoveDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 89, mContext.getResources().getDisplayMetrics());

        List<Animator> animatorList = new ArrayList<>();
        AnimatorSet animatorSet = new AnimatorSet();


        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(target, "alpha", 0.1f, 1f);
        animatorAlpha.setDuration(600);
        animatorAlpha.setInterpolator(new DecelerateInterpolator());
        animatorList.add(animatorAlpha);

        // The negative end value moves the view left. Both animators go into the set, so the fade
        // and the slide begin together only when the caller starts the set.
        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(target, "translationX", 0, -pxmoveDistance);
        animatorTranslationX.setDuration(600);
        animatorTranslationX.setInterpolator(new DecelerateInterpolator());
        animatorList.add(animatorTranslationX);

        animatorTranslationX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        animatorSet.playTogether(animatorList);
        return animatorSet;

    }


    /**
     * Fades the view in over 600 ms while it rises from one view height below its layout position.
     * Only the fade is part of the returned set.
     */
    public synchronized AnimatorSet transYUpAnimator(final View target) {

        List<Animator> animatorList = new ArrayList<>();
        AnimatorSet animatorSet = new AnimatorSet();


        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(target, "alpha", 0.1f, 1f);
        animatorAlpha.setDuration(600);
        animatorAlpha.setInterpolator(new DecelerateInterpolator());
        animatorList.add(animatorAlpha);

        // the translation runs immediately and is not part of the returned set
        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(target, "translationY", target
                .getHeight(), 0);
        // The start value is the view's height read at call time. A view not yet laid out reports
        // 0, so it does not slide, though the fade still runs.
        animatorTranslationY.setDuration(600);
        animatorTranslationY.setInterpolator(new DecelerateInterpolator());
        animatorTranslationY.start();
        animatorTranslationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.playTogether(animatorList);
        return animatorSet;

    }

    /**
     * Slides in from below while fading in, after the given start offset.
     */
    public synchronized AnimationSet transYDownToUp(long duration, long offset, final AnimListener listener) {
        // Y moves from 1.0 times the view's own height down to 0, and X stays fixed. A 300 px tall
        // view starts 300 px lower and ends at its layout position.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation
                .RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f);
        translateAnimation.setDuration(duration);
        // Keeps the end position applied after the animation finishes, instead of snapping the
        // view back.
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillBefore(false);
        translateAnimation.setRepeatCount(0);


        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(duration);
        // The listener sits on the alpha animation. Both children share the same duration, so
        // onFinish arrives when the slide also ends.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Passing false lets each child keep its own default interpolator instead of sharing the
        // set's interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Delays both children by offset milliseconds after the set is started.
        animationSet.setStartOffset(offset);

        return animationSet;
    }

    public synchronized AnimationSet transYUpToDown(long duration, final View target, final AnimListener listener) {
        // Y moves from 0 to -1.0 times the view's own height, so the view rises by its height. A
        // 300 px tall view ends 300 px above its layout position while fading from 1 to 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation
                .RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                -1.0f);
        translateAnimation.setDuration(duration);
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillBefore(false);
        translateAnimation.setRepeatCount(0);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the view before notifying the listener, so the view is already GONE when
                // onFinish runs.
                target.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Unlike transYDownToUp, no start offset is set, so the set runs as soon as it is started.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    /**
     * Scales and fades in both views from zero together.
     */

    public synchronized AnimatorSet scaleXYMainCenterScan(View target,
                                                          View scanView) {
        // The target's animators last 200 ms and scanView's last 500 ms. All start together, so
        // the set ends after 500 ms, with the target settled well before scanView.
        AnimatorSet animatorScaleSet = new AnimatorSet();
        List<Animator> mAnimatorList = new ArrayList<Animator>();

        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f);
        animatorScaleX.setDuration(200);
        animatorScaleX.setInterpolator(new DecelerateInterpolator());
        animatorScaleY.setDuration(200);
        animatorScaleY.setInterpolator(new DecelerateInterpolator());
        mAnimatorList.add(animatorScaleX);
        mAnimatorList.add(animatorScaleY);

        // No interpolator is set here, so this fade uses the animator default rather than the
        // decelerate curve of the scale animators.
        ObjectAnimator animatorTargetAlpha = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        animatorTargetAlpha.setDuration(200);
        mAnimatorList.add(animatorTargetAlpha);

        // Alpha and scale both start at 0, so scanView is invisible and has zero size in the first
        // frame.
        ObjectAnimator animatorScanAlpha = ObjectAnimator.ofFloat(scanView, "alpha", 0f, 1f);
        animatorScanAlpha.setDuration(500);
        mAnimatorList.add(animatorScanAlpha);

        ObjectAnimator animatorScanScaleX = ObjectAnimator.ofFloat(scanView, "scaleX", 0f, 1f);
        ObjectAnimator animatorScanScaleY = ObjectAnimator.ofFloat(scanView, "scaleY", 0f, 1f);
        animatorScanScaleX.setInterpolator(new DecelerateInterpolator());
        animatorScanScaleX.setDuration(500);
        animatorScanScaleY.setInterpolator(new DecelerateInterpolator());
        animatorScanScaleY.setDuration(500);
        mAnimatorList.add(animatorScanScaleX);
        mAnimatorList.add(animatorScanScaleY);

        animatorScaleSet.playTogether(mAnimatorList);


        return animatorScaleSet;
    }

}
