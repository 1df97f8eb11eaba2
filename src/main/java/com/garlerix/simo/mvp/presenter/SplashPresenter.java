package com.garlerix.simo.mvp.presenter;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.contract.SplashContract;
import com.garlerix.simo.mvp.ui.activity.MainActivity;

import java.util.List;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;
import ly.count.android.sdk.util.CountlyUtil;

/**
 * The start: Countly, the runtime permissions, then either the one-time intro (welcome pages) or,
 * after a short splash, the main screen.
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {

    /**
     * How long the splash stays before the intro or the main screen.
     */
    private static final long SPLASH_DELAY = 1500;
    private static final long GUIDE_END_DURATION = 500;
    private static final String HAS_SHOW_INTRO = "has_show_intro";

    /**
     * What the start asks for: the IMEI (device account), and external storage (env.cfg, the
     * update downloads).
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Field-injected after the constructor returns, so it is null inside it; initCountly and next
     * rely on it being set.
     */
    @Inject
    Application mApplication;

    /**
     * Bound to the main looper, so the delayed gotoMain runs on the UI thread whichever thread
     * posts it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ObjectAnimator mGuideEndAnimator;
    private boolean mLeaving;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Starts Countly with the app's server and key, and gives CountlyUtil the basic info its
     * records carry (the login refreshes it).
     */
    public void initCountly() {
        // Countly is set up once per process, but the basic info below is set again on every call.
        if (!Countly.sharedInstance().isInitialized()) {
            CountlyConfig config = new CountlyConfig(mApplication,
                    mApplication.getString(R.string.countly_app_key),
                    mApplication.getString(R.string.countly_server_url));
            config.setApplication(mApplication);
            Countly.sharedInstance().init(config);
        }
        UserManager user = UserManager.instance();
        CountlyUtil.sharedInstance().setBasicInfo(user.getUserId(), user.getImei(), "" + user.getVersionCode(), user.getModel());
    }

    /**
     * Asks for the permissions the start needs, then goes on with the start whatever the answer:
     * a refusal is shown by the view and the parts that need the permission do without.
     */
    public void requestPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                next();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                Log.d(TAG, "onRequestPermissionFailure: " + permissions);
                mRootView.showPermissionDialog();
                next();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                Log.d(TAG, "onRequestPermissionFailureWithAskNeverAgain: " + permissions);
                mRootView.showPermissionDialog();
                next();
            }
        }, mRootView.getRxPermissions(), PERMISSIONS);
    }

    /**
     * First start: the intro pages after the splash; later starts: the main screen after it.
     */
    private void next() {
        // The permission answer can come after the view is gone; the start then stops here.
        if (mRootView == null) {
            return;
        }
        // The device fields (IMEIs, model, package) the main screen's first calls send; they need READ_PHONE_STATE.
        if (!UserManager.instance().isInitSuccess()) {
            UserManager.instance().initBaseParam(mApplication);
        }
        if (SPUtils.getBoolean(HAS_SHOW_INTRO)) {
            mHandler.postDelayed(this::gotoMain, SPLASH_DELAY);
        } else {
            mRootView.startWelcomeGuide(SPLASH_DELAY);
        }
    }

    /**
     * Fades the intro out once the user has gone through it.
     */
    public void startGuideEndAni() {
        if (mRootView == null) {
            return;
        }
        View welcomePage = mRootView.getActivity().findViewById(R.id.welcome_page);
        if (welcomePage == null) {
            return;
        }
        // Fades the welcome page from opaque to clear over 500 ms; closeScreenFragment waits for
        // this animator.
        mGuideEndAnimator = ObjectAnimator.ofFloat(welcomePage, "alpha", 1f, 0f).setDuration(GUIDE_END_DURATION);
        mGuideEndAnimator.start();
    }

    /**
     * Closes the intro: the main screen follows once the end animation is over.
     */
    public void closeScreenFragment() {
        // Only a running fade is waited for. If it never started (no welcome page) or has already
        // ended, the main screen opens at once.
        if (mGuideEndAnimator != null && mGuideEndAnimator.isRunning()) {
            mGuideEndAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    gotoMain();
                }
            });
        } else {
            gotoMain();
        }
    }

    private void gotoMain() {
        // Both the delayed post and the end of the intro lead here. mLeaving lets only the first
        // one through, so MainActivity is launched and the splash closed just once.
        if (mRootView == null || mLeaving) {
            return;
        }
        mLeaving = true;
        mRootView.launchActivity(new Intent(mRootView.getActivity(), MainActivity.class));
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        // Drops a pending delayed gotoMain, so a splash closed within the 1500 ms opens nothing.
        mHandler.removeCallbacksAndMessages(null);
        if (mGuideEndAnimator != null) {
            // The listeners go first because cancel() still calls onAnimationEnd, which would
            // otherwise launch the main screen from a destroyed splash.
            mGuideEndAnimator.removeAllListeners();
            mGuideEndAnimator.cancel();
        }
        super.onDestroy();
        this.mApplication = null;
    }
}
