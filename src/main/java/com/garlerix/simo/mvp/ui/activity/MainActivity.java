/*
 * Runs the app's main screen: a two-page pager under a title view, switched by a bottom bar, with
 * the title view and both pages kept in step from lifecycle callbacks, EventBus subscriptions and
 * presenter callbacks. The pages are built only in onFullyDrawn, so handlers that run earlier must
 * cope with empty mFragments slots. The presenter's results, such as assent availability, air mode
 * and network state, go to the title view and to each page that exists. NewbieGuideEvent drives a
 * chain of highlight overlays keyed by labels; when the chain is done the finger hint is enabled
 * and the presenter is asked to check assents and notifications. The finger hint slides in once
 * and then bobs, and scroll offset, a stored switch state and the connect button's visibility stop
 * or hide it.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.bg.AppStatusManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.messenger.exception.ServerException;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.SystemUtil;
import com.solbevia.sdk.utils.VirtualProgressUtil;
import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.notify.event.NotifyMsgManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.tick.TimeSchedule;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.di.component.DaggerMainActivityComponent;
import com.garlerix.simo.event.NewbieGuideEvent;
import com.garlerix.simo.event.SimoSwitchEvent;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.contract.MainActivityContract;
import com.garlerix.simo.mvp.presenter.MainActivityPresenter;
import com.garlerix.simo.mvp.ui.adapter.TabFragmentPagerAdapter;
import com.garlerix.simo.mvp.ui.fragment.HomeFragment02;
import com.garlerix.simo.mvp.ui.fragment.HomeGuideFragment;
import com.garlerix.simo.mvp.ui.fragment.MineFragment;
import com.garlerix.simo.mvp.ui.weight.BottomBar;
import com.garlerix.simo.mvp.ui.weight.BottomBarTab;
import com.garlerix.simo.mvp.ui.weight.MainTitleView2;
import com.garlerix.simo.mvp.ui.weight.NoScrollViewPager;
import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuide;
import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuideManager;
import com.garlerix.simo.mvp.ui.weight.guide.core.Controller;
import com.garlerix.simo.mvp.ui.weight.guide.listener.OnGuideChangedListener;
import com.garlerix.simo.mvp.ui.weight.guide.model.GuidePage;
import com.garlerix.simo.mvp.ui.weight.guide.model.HighLight;
import com.garlerix.simo.mvp.ui.weight.guide.util.ViewUtils;
import com.garlerix.simo.mvp.ui.weight.vsim.subject.SilverErrorSubject;
import com.zhouyou.http.EasyHttp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the main screen's MVP contract, and also a listener for app bar offset changes,
 * which drive the finger hint.
 */
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View, ActivityLifecycleable, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.mainTitleView)
    MainTitleView2 mainTitleView;
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;
    @BindView(R.id.tipIcon)
    View tipIcon;
    @BindView(R.id.tipContent)
    TextView tipContent;
    @BindView(R.id.tipClose)
    View tipClose;

    private TabFragmentPagerAdapter adapter;

    /**
     * Set to true only when the guide chain finishes in the NewbieGuideEvent handler, and back to
     * false when the title guide starts; initSuccessful() reports it.
     */
    private boolean initSuccessful = false;

    public static final String START_GUIDE = "start_guide";
    public static final String MAIN_TITLE_GUIDE = "main_title_guide";

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    /**
     * Starts at -1 and is only stored and returned through setLockIndex and getLockIndex.
     */
    public int lockIndex = -1;

    public static final String MAIN_BUTTOMBAR_GUIDE = "main_buttombar_guide";

    /**
     * Matched with equals against ViewVisiableEvent view names, so the three shared-prefix values
     * never match each other.
     */
    public static final String VIEW_MAIN_BUTTOMBAR = "main_commodity_guide";

    public static final String VIEW_MAIN_BUTTOMBAR_01 = "main_commodity_guide_01";

    public static final String VIEW_MAIN_BUTTOMBAR_02 = "main_commodity_guide_02";

    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.fingerView)
    View fingerView;

    /**
     * Follows the title view's connect button: true while it is VISIBLE. The listener that sets it
     * is installed only once the guide chain has finished, so until then it stays false.
     */
    private boolean curStatusNeedFinger = false;

    /**
     * True while the app bar offset is negative; while it is true the finger is hidden.
     */
    private boolean hasScroll = false;

    private boolean hasNewGuide = false;

    // status : 0 -- not start   1 - doing 2 - finish
    int hasDoMoveAnimation = 0;

    /**
     * Stays true until checkSupport runs in onFullyDrawn; while it is false, doFingerUpAnimation
     * returns before doing anything.
     */
    boolean isSupport = true;

    /**
     * The last air-mode flag. It is kept so that onFullyDrawn and the "onAirModeOn" event can
     * apply it again to pages created after it was first set.
     */
    boolean airPort = false;

    /**
     * The one-shot slide-in animation. It is kept so onDestroy can cancel it and
     * doFingerUpAnimation can snap it to its end values.
     */
    private AnimatorSet transSet;
    /**
     * The bobbing animation. It is built once and then restarted with start() on later calls
     * instead of being rebuilt.
     */
    private AnimatorSet upDownSet;

    /**
     * Slot 0 is the home page and slot 1 is the mine page; both are null until onFullyDrawn fills
     * them.
     */
    private BaseFragment[] mFragments = new BaseFragment[2];

    /**
     * A single-shot timer that emits once, 2 seconds after subscription. onResume subscribes to it
     * again each time, so there is at most one title refresh per resume.
     */
    private Observable<Long> mObservable = Observable.timer(2, TimeUnit.SECONDS);

    private int pageIndex = -1;

    /**
     * The system language captured when the activity is constructed; onConfigurationChanged
     * compares new locales against it.
     */
    String locale = SystemUtil.getSystemLanguage();

    private boolean isConfigurationChangedExit = false;

    /**
     * Time of the last title refresh. Because it starts at 0, the first timer emission always
     * passes the 30-second check in onResume.
     */
    private long lastclick = 0;

    private long times = 30 * 1000;

    /**
     * Time of the last back press that was handled. backTimes (5 s) is the minimum gap before the
     * next one is handled.
     */
    private long backLastclick = 0;

    private long backTimes = 5 * 1000;

    private boolean guideShowing = false;

    /**
     * Status values for hasDoMoveAnimation; checkDoingMoveAnim compares against the first two.
     */
    private final static int UP_ANIM_DEFAULT = 0;
    private final static int UP_ANIM_DOING = 1;
    private final static int UP_ANIM_FINISH = 2;
    private final static int UP_ANIM_CANCEL = 3;

    /**
     * A new observer is created on every onResume and disposed in onPause and onStop, so a pending
     * refresh never fires after the screen leaves the foreground.
     */
    DisposableObserver observer;

    /**
     * Created on the first exception reported by the title view and reused after that.
     */
    private SilverErrorSubject silverErrorSubject;

    private static final int REQ_MSG = 10;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity. That fills mPresenter, which the event handlers below call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        Log.d(TAG, "setupActivityComponent: ");
        DaggerMainActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public String initTitle() {
        Log.d(TAG, "initTitle: ");
        return null;
    }

    /**
     * Returns the layout resource id and resets the exit flag, so each new instance starts with it
     * false.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "initView: ");
        isConfigurationChangedExit = false;
        return R.layout.activity_main;
    }

    /**
     * If the new locale string contains the captured language, for example "en" inside "en_US",
     * nothing happens. Otherwise, for example "fr_FR", the app goes back to the splash screen with
     * CLEAR_TOP, clears the HTTP cache and the login, and finishes this activity.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: ");
        if (newConfig.locale.toString().contains(locale))
            return;
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        EasyHttp.clearCache();
        UserManager.instance().clearLogin();
        isConfigurationChangedExit = true;
        finish();
    }

    /**
     * Called when a new intent reaches an instance that already exists; its extras go to the
     * notification manager through catchNotify.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent: ");
        Log.d("deeplink_test", "MainActivity get onNewIntent");
        catchNotify(intent);
    }

    /**
     * Returns early when there is no intent or no extras, which also keeps the getExtras() call in
     * the second block from returning null. The two blocks have separate try/catch, so bad JSON in
     * one extra does not stop the other from being handled.
     */
    private void catchNotify(Intent intent) {
        if (intent == null || intent.getExtras() == null)
            return;
        try {
            if (intent.hasExtra("notifyContent")) {
                // The "notifyContent" string extra is parsed as JSON into a NotifyEvent; a parse
                // error is caught by the JsonSyntaxException handler below.
                NotifyEvent notifyEvent = new Gson().fromJson(intent.getStringExtra("notifyContent"), NotifyEvent.class);
                NotifyMsgManager.instance().addEvent(notifyEvent, "from_other");
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        try {
            // If the extras carry a "data" key, the whole extras bundle is handed over as a second
            // event with the same source tag.
            if (intent.getExtras().containsKey("data"))
                NotifyMsgManager.instance().addEvent(intent.getExtras(), "from_other");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An app status of -1 sends the user to the splash screen, and the method returns before
     * touching any view. The nickname is set only when the user is logged in and the user entity
     * is not null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "+++++++++initData: ");
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
        if (UserManager.instance().isLogin() && UserManager.instance().getUserEntity() != null) {
            mainTitleView.setUserName(UserManager.instance().getUserEntity().getNickname());
        }
        mainTitleView.setExceptionListener(exceptionListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Log.d(TAG, "onSaveInstanceState: ");

    }

    /**
     * The pager is built here. On devices where lowVersionWarn is true, slot 0 holds the guide
     * home page instead of the normal one; slot 1 is always the mine page. Loading stays visible
     * until loginSuccess or a NewbieGuideEvent hides it. Air mode is applied again at the end so
     * the new pages receive any mode set before they existed.
     */
    @Override
    protected void onFullyDrawn() {
        super.onFullyDrawn();
        Log.d(TAG, "+++++++onFullyDrawn: ");
        Log.d(TAG, "+++++++onFullyDrawn: mainTitleView " + mainTitleView.hashCode());
        showLoading();

        if (DeviceUtils.lowVersionWarn()) {
            mFragments[0] = HomeGuideFragment.newInstance();
            mFragments[1] = MineFragment.newInstance();
        } else {
            mFragments[0] = HomeFragment02.newInstance();
            mFragments[1] = MineFragment.newInstance();
        }
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        initBottomBar();

        checkSupport();
        onAirModeOn(airPort);

    }


    /**
     * Tabs are added home first, then me, so tab positions 0 and 1 match pager pages 0 and 1.
     * Selecting a tab moves the pager to that page; unselect and reselect are ignored.
     */
    private void initBottomBar() {
        Log.d(TAG, "initBottomBar: ");

        mBottomBar = findViewById(R.id.bottomBar);
        BottomBarTab nav_home = new BottomBarTab(this, R.drawable.main_store, R.drawable.main_store_press, R.string.home_button_home);
        BottomBarTab nav_me = new BottomBarTab(this, R.drawable.main_me, R.drawable.main_me_press, R.string.home_button_me);
        mBottomBar.addItem(nav_home).addItem(nav_me);
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * Only the home page is scrolled to the top; the mine page is left as it is.
     */
    private void resetToTop() {
        Log.d(TAG, "resetToTop: ");
        if (mFragments[0] != null) {
            mFragments[0].scrollTop();
        }
    }

    /**
     * A negative offset means the app bar has moved up from its rest position. For example, -12
     * sets hasScroll and hides the finger, while 0 clears it and lets the finger show again.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.d(TAG, "onOffsetChanged: ");
        if (verticalOffset < 0) {
            hasScroll = true;
        } else {
            hasScroll = false;
        }
        doFingerUpAnimation();
    }

    private void checkSupport() {
        Log.d(TAG, "checkSupport: ");
        isSupport = DeviceUtils.isSupportPhone(this);
    }

    /**
     * Plays the one-shot slide of the finger into its laid-out place. The status is set to 1
     * before the animation starts, so calls to doFingerUpAnimation in the meantime stop at
     * checkDoingMoveAnim until the slide ends.
     */
    private void doFingerMoveAnimation() {

        Log.d(TAG, "doFingerMoveAnimation: ");

        if (fingerView == null)
            return;

        if (hasScroll || !curStatusNeedFinger) {
            fingerView.setVisibility(View.GONE);
            return;
        }

        hasDoMoveAnimation = 1;

        fingerView.clearAnimation();
        fingerView.setVisibility(View.VISIBLE);

        Rect btnRect;
        try {
            btnRect = ViewUtils.getLocationInView(rootView, fingerView);
        } catch (Exception e) {
            return;
        }

        // start offset: from the centre area of the root view towards the finger's final position
        float deltaX = rootView.getWidth() / 2 - 100;
        int left = btnRect.left;
        float deltaY = rootView.getHeight() / 2 - 100;
        int top = btnRect.top;

        // For a root 1080 px wide, X starts 440 px to the left (1080/2 - 100, with integer
        // division) and ends at 0. Y starts deltaY below and ends 20 px down, which is where the
        // bobbing animation starts.
        ObjectAnimator moveX = ObjectAnimator.ofFloat(fingerView, "translationX", -deltaX, 0);

        ObjectAnimator moveY = ObjectAnimator.ofFloat(fingerView, "translationY", deltaY, 20);

        transSet = new AnimatorSet();
        transSet.play(moveX).with(moveY);
        transSet.setDuration(1000);
        transSet.start();
        // The listener is attached right after start() but well before the 1000 ms run ends, so it
        // still receives the end callback.
        transSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Marks the slide as finished, then hands over to the bobbing animation;
            // doFingerUpAnimation now gets past checkDoingMoveAnim.
            @Override
            public void onAnimationEnd(Animator animation) {
                hasDoMoveAnimation = 2;
                doFingerUpAnimation();
            }

            // Snaps both properties to their end values so a cancelled slide leaves the finger in
            // its final place. Android also calls onAnimationEnd after a cancel, which sets the
            // status to 2.
            @Override
            public void onAnimationCancel(Animator animation) {
                transSet.setupEndValues();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * True if the given guide label has already been recorded as shown.
     */
    private boolean hasDoGuideStep(String step) {
        Log.d(TAG, "hasDoGuideStep: ");
        return NewbieGuide.hasShowGuide(this, step);
    }

    /**
     * Fills the inflated guide layout's title, body text and button text from string resource ids,
     * looking the views up by fixed ids inside that layout.
     */
    private void initGuideText(View v, int title, int guideContent, int btnText) {
        Log.d(TAG, "initGuideText: ");
        TextView guideTitle = v.findViewById(R.id.guideTitle);
        TypeFaceUtil.blackItalic(this, guideTitle);
        if (guideTitle != null) {
            guideTitle.setText(title);
        }
        TextView tv = v.findViewById(R.id.guideContent);
        if (tv != null) {
            tv.setText(guideContent);
        }
        Button btnNext = v.findViewById(R.id.btnNext);
        if (tv != null) {
            btnNext.setText(btnText);
        }
    }

    /**
     * Each resume subscribes a new observer to the 2-second timer, on the main thread, so the
     * title view's refresh runs on the UI thread.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");

        observer = new DisposableObserver() {
            @Override
            public void onNext(Object value) {
                // The refresh is throttled to once every 30 seconds. For example, after a refresh
                // at resume plus 2 s, a resume 10 s later gives about 12 000 ms, which is less
                // than 30 000, so it is skipped.
                if (System.currentTimeMillis() - lastclick >= times) {
                    lastclick = System.currentTimeMillis();
                    if (mainTitleView != null) {
                        mainTitleView.onResume();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        if (mObservable != null) {
            mObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }


    /**
     * Pauses the title view and the bobbing, and disposes the pending timer so no refresh runs
     * while the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        mainTitleView.onPause();
        stopFingerUpAnim();
        if (observer != null)
            observer.dispose();
    }

    /**
     * Disposes again in case onPause's disposal was followed by another resume; disposing twice
     * does no harm.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        if (observer != null)
            observer.dispose();
        stopFingerUpAnim();
    }

    /**
     * cancel() keeps the set object, so a later doFingerUpAnimation restarts the same set instead
     * of building a new one.
     */
    private void stopFingerUpAnim() {
        Log.d(TAG, "stopFingerUpAnim: ");
        if (upDownSet != null) {
            upDownSet.cancel();
        }
    }

    private void stopFingerMoveAnim() {
        Log.d(TAG, "stopFingerMoveAnim: ");
        if (transSet != null) {
            transSet.cancel();
        }
    }

    /**
     * ServerException thrown by either clear call is caught and logged, so the activity still
     * finishes being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        try {
            stopFingerMoveAnim();
            TimeSchedule.getInstance().clear();
            VirtualProgressUtil.instance().clear();
        } catch (ServerException e) {
            Log.e("MainActivity", "处于后台,被 MyMessengerService & MyFirebaseDeleteTokenService 被消灭" + e.getMessage());
        }

    }

    /**
     * 显示消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Log.d(TAG, "showMessage: ");
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转Activity
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Log.d(TAG, "launchActivity: ");
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 返回当前Activity
     */
    @Override
    public Activity getActivity() {
        Log.d(TAG, "getActivity: ");
        return this;
    }

    /**
     * 杀死自己所在的Activity
     */
    @Override
    public void killMyself() {
        Log.d(TAG, "killMyself: ");
        finish();
    }

    /**
     * 获得标题视图
     */
    @Override
    public MainTitleView2 getMainTitleView2() {
        Log.d(TAG, "getMainTitleView2: ");
        return mainTitleView;
    }

    /**
     * 返回上一步页面
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        Log.d(TAG, "onBackPressedSupport: ");
        if (System.currentTimeMillis() - backLastclick >= backTimes) {
            backLastclick = System.currentTimeMillis();

            if (AppManager.getAppManager().getCurrentActivity() != null && AppManager.getAppManager().getCurrentActivity() instanceof MainActivity)
                AppManager.getAppManager().killAll(MainActivity.class);
            ActivityCompat.finishAfterTransition(this);

        }
    }

    /**
     * runOnUiThread runs the block at once if already on the main thread, and otherwise posts it.
     * The flag reaches the title view and whichever pages already exist.
     */
    @Override
    public void setAvailableAssents(boolean available) {
        Log.d(TAG, "setAvailableAssents: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mainTitleView != null) {
                    mainTitleView.setAvailable(available);
                }
                if (mFragments[0] != null) {
                    mFragments[0].setAvailable(available);
                }
                if (mFragments[1] != null) {
                    mFragments[1].setAvailable(available);
                }
            }
        });

    }

    /**
     * The flag is stored before it is passed on, so onFullyDrawn and the "onAirModeOn" event can
     * apply it again to pages created later.
     */
    @Override
    public void onAirModeOn(boolean isAir) {
        Log.d(TAG, "onAirModeOn: ");
        airPort = isAir;
        runOnUiThread(()->{
            if (mainTitleView != null) {
                mainTitleView.setAirPort(isAir);
            }
            if (mFragments[0] != null) {
                mFragments[0].setAirPort(isAir);
            }
            if (mFragments[1] != null) {
                mFragments[1].setAirPort(isAir);
            }
        });
    }

    /**
     * "checkAssent", "onAirModeOn" and "scrollTop" each return early. "orderFinish" and any other
     * string fall through to doNotifyAction. For example, "orderFinish" runs checkAssent,
     * assentChange on the home page, a scroll to top and then doNotifyAction, while an unknown
     * string runs only doNotifyAction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String event) {
        Log.d(TAG, "notificationEvent: ");
        if (event.equals("checkAssent")) {
            mPresenter.checkAssent();
            return;
        }

        if (event.equals("onAirModeOn")) {
            onAirModeOn(airPort);
            return;
        }

        if (event.equals("scrollTop")) {
            resetToTop();
            return;
        }

        if (event.equals("notificationEvent")) {
        }

        if (event.equals("orderFinish")) {
            mPresenter.checkAssent();
            mFragments[0].assentChange();
            resetToTop();
        }

        mPresenter.doNotifyAction();
    }

    /**
     * 改变首页 vsim UI
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SimoSwitchEvent event) {

        // Only action 1 is passed on to the title view; other actions are only logged.
        runOnUiThread(() -> {
            if (event.getAction() == 1) {
                mainTitleView.onMessageEvent(event);
            }
        });

        Log.d(TAG, "onMessageEvent: SimoSwitchEvent");
    }

    /**
     * Hides the loading shown in onFullyDrawn. The name update, the notification action and the
     * device info update all run only if the title view is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(UserEntity entity) {
        Log.d(TAG, "loginSuccess: ");

        hideLoading();

        if (mainTitleView != null) {
            runOnUiThread(() -> {
                mainTitleView.setUserName(entity.getNickname());
                mPresenter.doNotifyAction();
                mPresenter.updateDeviceInfo();
            });
        }

    }

    /**
     * This handler is the guide chain's hub, and it also hides the loading shown in onFullyDrawn.
     * There are three cases: the chain counts as done; a title guide is requested; a bottom bar
     * guide is requested. Any other event name does nothing beyond hiding the loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onMessageEvent(NewbieGuideEvent event) {

        hideLoading();

        Log.d(TAG, "onMessageEvent: NewbieGuideEvent");

        // The chain counts as done if both guide1 and guide4 are recorded, or if the event is
        // "guide_end"; either one is enough.
        if ((hasDoGuideStep("guide1") && hasDoGuideStep("guide4")) || "guide_end".equals(event.getEventName())) {

            // From here on, the connect button's visibility decides whether the finger is needed,
            // and each change checks the animation again.
            mainTitleView.setConnectBtnVisiableListener(visibility -> {
                if (visibility == View.VISIBLE) {
                    curStatusNeedFinger = true;
                } else {
                    curStatusNeedFinger = false;
                }
                doFingerUpAnimation();
            });

            mPresenter.queryPop();

            mPresenter.checkAssent();

            initSuccessful = true;

            mPresenter.doNotifyAction();

            Log.d(TAG, "onMessageEvent: guide has finish");

            return;

        } else if (event.getEventName().equals(MAIN_TITLE_GUIDE)) {

            initSuccessful = false;

            // Returns if a guide overlay is already showing, so a second overlay is not stacked on
            // top of it.
            if (NewbieGuideManager.instance().isShowing()) {
                return;
            }

            // Catches partial progress. For example, guide1 recorded while guide3 is not clears
            // all five labels, so the chain starts again from guide1.
            if (hasDoGuideStep("guide1")
                    && (!hasDoGuideStep("guide2") || !hasDoGuideStep("guide3") || !hasDoGuideStep("guide4"))) {      //已经执行到第一步,但后边步骤没完成,重置各步骤
                NewbieGuide.resetLabel(this, "guide1");
                NewbieGuide.resetLabel(this, "guide2");
                NewbieGuide.resetLabel(this, "guide3");
                NewbieGuide.resetLabel(this, "guide4");
                NewbieGuide.resetLabel(this, "guide10");
            }

            guideShowing = true;

            Controller controller = null;

            // Once the guide is shown, its controller is registered and the bottom bar moves to
            // tab 0. When it is removed, a "home_title_guide" event is posted so the next step of
            // the chain can continue elsewhere.
            controller = NewbieGuide.with(this)
                    .setLabel("guide1")
                    .alwaysShow(false)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            NewbieGuideManager.instance().setGuideController(controller);
                            if (mBottomBar != null) {
                                mBottomBar.setCurrentItem(0);
                            }
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            EventBusManager.getInstance().post(new NewbieGuideEvent("home_title_guide"));
                        }
                    })
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(mainTitleView)
                            .setEverywhereCancelable(false)
                            .setLayoutRes(R.layout.guide_network_status, R.id.btnNext)
                            .setOnLayoutInflatedListener((view, controller1) -> {
                                initGuideText(view, R.string.mock_page1_title, R.string.mock_page1_content, R.string.mock_page1_click);
                                if (mFragments[0] != null)
                                    mFragments[0].scrollTop();
                            })
                    ).show();

            // The controller returned by show() is registered as well, in addition to the
            // registration in onShowed.
            NewbieGuideManager.instance().setGuideController(controller);
        } else if (event.getEventName().equals(MAIN_BUTTOMBAR_GUIDE)) {
            // Highlights the second tab's icon with a circle padded by 10. Removing the overlay
            // switches the bottom bar to the mine tab.
            guideShowing = true;
            NewbieGuide.with(this)
                    .setLabel("guide3")
                    .alwaysShow(false)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            NewbieGuideManager.instance().setGuideController(controller);
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            mBottomBar.setCurrentItem(1);
                        }
                    })
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(mBottomBar.getItem(1).getIcon(), HighLight.Shape.CIRCLE, 10)
                            .setEverywhereCancelable(false)
                            .setLayoutRes(R.layout.guide_goto_mine, R.id.btnNext)
                            .setOnLayoutInflatedListener((view, controller1) -> initGuideText(view, R.string.mock_page4_title, R.string.mock_page4_content, R.string.mock_page4_click))
                    ).show();
        }

    }

    /**
     * The three names are checked separately. The _01 and _02 names always make the bar visible
     * and select tab 0 or 1; the plain name sets whatever visibility the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ViewVisiableEvent event) {
        Log.d(TAG, "onMessageEvent: ");
        if (event.getViewName().equals(VIEW_MAIN_BUTTOMBAR)) {
            mBottomBar.setVisibility(event.getVisiable());
        }
        if (event.getViewName().equals(VIEW_MAIN_BUTTOMBAR_01)) {
            mBottomBar.setVisibility(View.VISIBLE);
            mBottomBar.setCurrentItem(0);
        }
        if (event.getViewName().equals(VIEW_MAIN_BUTTOMBAR_02)) {
            mBottomBar.setVisibility(View.VISIBLE);
            mBottomBar.setCurrentItem(1);
        }

    }


    /**
     * The checks run in order: view missing; device not supported; scrolled; stored switch on;
     * finger not needed, which also stops the bobbing; slide-in not yet run, which starts it and
     * waits for its end callback; slide-in still running. Only when all of them pass does the
     * finger bob.
     */
    private void doFingerUpAnimation() {

        Log.d(TAG, "doFingerUpAnimation: ");

        if (fingerView == null)
            return;

        if (!isSupport)
            return;

        if (hasScroll) {
            fingerView.setVisibility(View.GONE);
            return;
        }

        if (fingerView == null) {
            return;
        }

        if (checkSimoSwitch()) {
            fingerView.setVisibility(View.GONE);
            return;
        }

        if (checkScrollAndNeedFinger())
            return;

        if (checkDoingMoveAnim())
            return;

        fingerView.setVisibility(View.VISIBLE);

        // An existing set starts again from its beginning, with its infinite repeat kept.
        if (upDownSet != null) {
            upDownSet.start();
            return;
        }

        // Snaps the slide to its end values so the bobbing starts from the finger's final place.
        if (transSet != null) {
            transSet.setupEndValues();
        }

        // Moves from 20 down to 0 in 800 ms and back in 800 ms, reversing without end until it is
        // cancelled.
        ObjectAnimator moveY = ObjectAnimator.ofFloat(fingerView, "translationY", 20, 0);
        moveY.setRepeatCount(ValueAnimator.INFINITE);
        moveY.setRepeatMode(ValueAnimator.REVERSE);

        upDownSet = new AnimatorSet();
        upDownSet.play(moveY);
        upDownSet.setDuration(800);
        upDownSet.start();
    }

    /**
     * Returns true after stopping the bobbing and hiding the finger when the bar has scrolled or
     * the connect button is not visible.
     */
    private boolean checkScrollAndNeedFinger() {

        Log.d(TAG, "checkScrollAndNeedFinger: ");

        if (hasScroll || !curStatusNeedFinger) {
            stopFingerUpAnim();
            fingerView.setVisibility(View.GONE);
            return true;
        }

        return false;
    }

    /**
     * Status 0 starts the slide-in and returns true; 1 returns true while it runs; 2 returns false
     * so the bobbing can go ahead.
     */
    private boolean checkDoingMoveAnim() {

        Log.d(TAG, "checkDoingMoveAnim: ");

        if (hasDoMoveAnimation == UP_ANIM_DEFAULT) {
            doFingerMoveAnimation();
            return true;
        }

        if (hasDoMoveAnimation == UP_ANIM_DOING) {
            return true;
        }

        return false;
    }

    /**
     * Only a stored value of exactly 1 counts as on; a missing value reads as 0, which is off.
     */
    private boolean checkSimoSwitch() {

        Log.d(TAG, "checkSimoSwitch: ");

        boolean result;
        int state = SPUtils.getInt("simoSwitchState", 0);

        result = state == 1;

        return result;
    }

    public void setLockIndex(int lockIndex) {
        this.lockIndex = lockIndex;
    }

    public int getLockIndex() {
        return lockIndex;
    }

    /**
     * Passes the network change to each page that exists and to the title view.
     */
    @Override
    public void onNetWorkAvailable() {
        if (mFragments[0] != null) {
            mFragments[0].onNetWorkAvailable();
        }
        if (mFragments[1] != null) {
            mFragments[1].onNetWorkAvailable();
        }
        if (mainTitleView != null) {
            mainTitleView.onNetWorkAvailable();
        }
    }

    @Override
    public void onNetWorkUnavailable() {
        if (mFragments[0] != null) {
            mFragments[0].onNetWorkUnavailable();
        }
        if (mFragments[1] != null) {
            mFragments[1].onNetWorkUnavailable();
        }
        if (mainTitleView != null) {
            mainTitleView.onNetWorkUnavailable();
        }
    }

    @Override
    public boolean initSuccessful() {
        return initSuccessful;
    }

    @Override
    public void accountTickAction(String tag) {
        super.accountTickAction(tag);
    }

    /**
     * Created when the activity is constructed, but only installed in initData, after views are
     * bound. It creates the error subject from the bound tip views on first use, then passes every
     * exception type to it.
     */
    MainTitleView2.ExceptionListener exceptionListener = new MainTitleView2.ExceptionListener() {
        @Override
        public void onException(long type) {
            if (silverErrorSubject == null) {
                silverErrorSubject = new SilverErrorSubject(titleTipsLayout, tipIcon, tipContent, tipClose, MainActivity.this);
            }
            silverErrorSubject.doExceptionAction(type);
        }

    };

    /**
     * Tapping the tip's close view opens a fixed web page in WebViewActivity with its title bar
     * turned off through the "showTitle" extra.
     */
    @OnClick(R.id.tipClose)
    public void onViewClicked() {

        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("web_url", "https://vendor.example/coverage.html");
        mBundle.putBoolean("showTitle", false);
        mIntent.setClass(MainActivity.this, WebViewActivity.class);
        mIntent.putExtras(mBundle);
        ArmsUtils.startActivity(mIntent);

    }
}
