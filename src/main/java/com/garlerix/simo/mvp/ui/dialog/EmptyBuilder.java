/*
 * Fills an empty-state area with a message, a picture and an optional button chosen by a state
 * code, and can animate that area while VirtualProgressUtil reports progress. initRes maps the
 * code to resource ids kept in fields. init applies those ids to views found under the parent and
 * caches the image and text views. doRotateAnim and stopRotateAnim then act on the cached views,
 * so initEmpty must run before them.
 */
package com.garlerix.simo.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevia.sdk.utils.VirtualProgressUtil;
import com.garlerix.simo.R;

public class EmptyBuilder {
    /**
     * State codes passed to initEmpty. initRes maps each to a message and a picture, except
     * EMPTY_WAITING and HAS_DATA, which have no case and keep the previous resources.
     */
    public static final int NETWORK_ERROR = 513;//网络错误
    public static final int NOT_SUPPORT_PHONE = 514;//机型不支持
    public static final int PRODUCT_DOWN = 515;
    public static final int NO_DATA = 516;
    public static final int EMPTY_WAITING = 517;
    public static final int HAS_DATA = 518;
    public static final int NOT_ACTIVE = 519;
    public static final int ACTIVE_FAILED = 520;//激活失败
    public static final int DEVICE_DOES_NOT_SUPPORT = 521;//不支持的产品机型
    public static final int UPGRADE_NO_NET = 522;//升级 无网络
    public static final int UPGRADE_FAILED = 523;//升级失败


    /**
     * -1 means no resource has been chosen yet. Passing -1 to getDrawable in init throws, and the
     * catch there swallows it.
     */
    private int stringRes = -1;
    private int drawableRes = -1;
    private int curType = -1;
    private RotateAnimation rotateAnimation;
    private Context mContext;

    private ImageView imageView;
    TextView textView;

    public EmptyBuilder(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * This variant has no listener, so the button ends up hidden; its label is the no-network
     * retry text.
     */
    public void initEmpty(int type, View parent) {
        initRes(type);
        init(null, parent, R.string.errorpage_nonetwork_click);
    }

    public void initEmpty(int type, int buttonTextRes, View parent, View.OnClickListener onClickListener) {
        initRes(type);
        init(onClickListener, parent, buttonTextRes);
    }

    /**
     * Looks up the views under parent on every call and caches the image and text views for the
     * animation methods. Any exception, such as a missing emptyContentLayout or a -1 drawable id,
     * is printed and the remaining steps are skipped.
     */
    private void init(View.OnClickListener onClickListener, View parent, int buttonTextRes) {
        try {
            LinearLayout emptyContentLayout = parent.findViewById(R.id.emptyContentLayout);
            // EMPTY_WAITING hides the content and returns before the view fields are assigned, so
            // those fields keep whatever an earlier call set.
            if (curType == EMPTY_WAITING) {
                emptyContentLayout.setVisibility(View.GONE);
                return;
            }
            emptyContentLayout.setVisibility(View.VISIBLE);
            imageView = parent.findViewById(R.id.emptyImage);
            textView = parent.findViewById(R.id.emptyDesc);
            Button button = parent.findViewById(R.id.emptyBtnCheck);
            if (imageView != null) {
                imageView.setImageDrawable(mContext.getDrawable(drawableRes));
            }
            if (textView != null) {
                textView.setText(stringRes);
            }
            if (button != null) {
                button.setText(buttonTextRes);
                if (onClickListener != null) {
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(onClickListener);
                } else {
                    button.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initRes(int type) {
        this.curType = type;
        switch (type) {
            case NETWORK_ERROR:
                stringRes = R.string.errorpage_nonetwork_content;
                drawableRes = R.drawable.no_net_around;
                break;
            case NOT_SUPPORT_PHONE:
                stringRes = R.string.home_header_status_unsupport_device;
                drawableRes = R.drawable.no_phone_support;
                break;
            case PRODUCT_DOWN:
                stringRes = R.string.mainquota_notvalid;
                drawableRes = R.drawable.no_shop;
                break;
            case NO_DATA:
                stringRes = R.string.errorpage_nothing_content;
                drawableRes = R.drawable.nothing_here;
                break;
            case NOT_ACTIVE:
                stringRes = R.string.home_init2_init;
                drawableRes = R.drawable.initialization;
                break;
            case ACTIVE_FAILED:
                stringRes = R.string.home_init_fail;
                drawableRes = R.drawable.initialization_faile;
                break;
            case DEVICE_DOES_NOT_SUPPORT:
                stringRes = R.string.home_header_status_unsupport_device;
                drawableRes = R.drawable.not_support_device;
                break;
            case UPGRADE_NO_NET:
                stringRes = R.string.update_tips;
                drawableRes = R.drawable.no_net_around;
                break;
            case UPGRADE_FAILED:
                stringRes = R.string.update_failure;
                drawableRes = R.drawable.update_failure;
                break;
            default:
                break;
        }
    }


    /**
     * Clears the shared VirtualProgressUtil and stops the rotation. Both view fields are
     * null-checked, so this can run before doRotateAnim.
     */
    public void stopRotateAnim() {
        VirtualProgressUtil.instance().clear();
        if (imageView != null) {
            imageView.clearAnimation();
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    /**
     * Needs init to have run first: a null imageView returns early, but textView is used without a
     * check.
     */
    public void doRotateAnim() {
        if (imageView == null) {
            return;
        }
        imageView.clearAnimation();
        // The animation is built once and reused: a full turn about the image centre every 2000
        // ms, linear and repeating without end.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(2000);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setRepeatMode(Animation.RESTART);
            rotateAnimation.setInterpolator(new LinearInterpolator()); //连续平滑
            rotateAnimation.setRepeatCount(Animation.INFINITE);
        }
        // Cancelling before reattaching restarts the turn from 0 degrees on repeat calls.
        rotateAnimation.cancel();
        imageView.setAnimation(rotateAnimation);
        rotateAnimation.start();
        // The current text is captured once as the format string, so every update formats the
        // original text. For example, "Upgrading %s" with percent 30 becomes "Upgrading 30%".
        String baseStr = textView.getText().toString();
        VirtualProgressUtil.instance().setpVirtualProgressListener(new VirtualProgressUtil.VirtualProgressListener() {
            @Override
            public void doProgress(int percent) {
                textView.setText(String.format(baseStr, percent + "%"));
            }
        });
        VirtualProgressUtil.instance().startProgress();
    }

}
