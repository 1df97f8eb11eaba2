/*
 * Splash screen that injects itself through a Dagger component and starts a messenger service when
 * a device check passes. On its first full draw it runs the presenter's Countly setup and routes
 * the launch intent's data into NotifyMsgManager. That data can be a deeplink URI, a
 * "notifyContent" JSON string or a "data" extra. It then asks the presenter to request
 * permissions. The presenter drives the rest through the view callbacks, such as
 * startWelcomeGuide, launchActivity and killMyself, and onNewIntent repeats the intent routing for
 * later launches.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.notify.event.NotifyMsgManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.service.MyMessengerService;
import com.garlerix.simo.di.component.DaggerSplashComponent;
import com.garlerix.simo.mvp.contract.SplashContract;
import com.garlerix.simo.mvp.presenter.SplashPresenter;
import com.garlerix.simo.mvp.ui.weight.WelcomePageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {
    private static final String FROM_OUT = "fromOut";
    private boolean fromOut = false;


    @BindView(R.id.welcome_page)
    WelcomePageView welcomePage;
    @BindView(R.id.splash_layout)
    LinearLayout splashLayout;

    @BindView(R.id.tvMessenger)
    TextView tvMessenger;

    @Inject
    RxPermissions mRxPermissions;
    /**
     * Guards onFullyDrawn so the analytics setup and intent routing run once per activity
     * instance, even if the draw callback fires again.
     */
    boolean isFirst = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the @Inject fields such
        // as mRxPermissions, which stay null until this runs.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.e("SplashPresenter", "++++++++++++++++++++++initApp1");
        startMessengerService();
    }

    @Override
    protected void onFullyDrawn() {
        super.onFullyDrawn();
        if (!isFirst) return;
        isFirst = false;
        //初始化countly
        mPresenter.initCountly();
        // Handles the intent that started the activity; later intents come through onNewIntent
        // instead.
        catchNotify(getIntent());
    }

    private void catchNotify(Intent intent) {
        if (intent != null) {
            //deeplink 数据
            try {
                String host1 = getString(R.string.deeplink_host1);
                String host2 = getString(R.string.deeplink_host2);
                Uri uri = intent.getData();
                // Only requires that at least one deeplink host string is configured; the URI's
                // own host is not compared, so any data URI is forwarded. A missing string
                // resource throws NotFoundException, which is caught below.
                if (uri != null && (!TextUtils.isEmpty(host1) || !TextUtils.isEmpty(host2))) {
                    Log.d("deeplink_test", "Splash get url : " + uri.toString());
                    NotifyMsgManager.instance().addEvent(uri, "from_deeplink");
                }
            } catch (Resources.NotFoundException e) {
                Log.e(TAG, "deeplink host not config in string file yet");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //先处理原来的notifyContent 做兼容
            try {
                if (intent.hasExtra("notifyContent")) {
                    // Malformed JSON throws JsonSyntaxException and that event is skipped.
                    NotifyEvent notifyEvent = new Gson().fromJson(intent.getStringExtra("notifyContent"), NotifyEvent.class);
                    NotifyMsgManager.instance().addEvent(notifyEvent, "from_other");
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            //判断是否含有data
            try {
                if (intent.getExtras() != null && intent.getExtras().containsKey("data")) {
                    NotifyMsgManager.instance().addEvent(intent.getExtras(), "from_other");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when the intent is null, and again on each onNewIntent.
        mPresenter.requestPermission();
    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent because setIntent is not called here.
        catchNotify(intent);
    }

    @Override
    public void showPermissionDialog() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after the state is saved so the fragment manager no longer marks it as saved,
        // which lets later fragment transactions run without a state-loss exception.
        invokeFragmentManagerNoteStateNotSaved();
    }

    private void invokeFragmentManagerNoteStateNotSaved() {
        // 通过反射调用 Activity 中 mFragments 的 noteStateNotSaved
        if (Build.VERSION.SDK_INT < 11) {

            return;
        }
        try {
            // Walks up the superclasses to the one named "Activity" and reads its mFragments
            // field. Any reflection failure is logged and ignored.
            Class cls = getClass();
            do {
                cls = cls.getSuperclass();
            } while (!"Activity".equals(cls.getSimpleName()));
            Field fragmentMgrField = cls.getDeclaredField("mFragments");
            fragmentMgrField.setAccessible(true);
            Object fragmentMgr = fragmentMgrField.get(this);
            // getDeclaredMethod only finds a method declared on the runtime class itself, not one
            // it inherits.
            Method noteStateNotSavedMethod = fragmentMgr.getClass().getDeclaredMethod("noteStateNotSaved");
            noteStateNotSavedMethod.invoke(fragmentMgr);
            Log.d("DLOutState", "Successful call for noteStateNotSaved!!!");
        } catch (Exception ex) {
            Log.e("DLOutState", "Exception on worka FM.noteStateNotSaved", ex);
        }
    }

    public void startMessengerService() {
        Log.e("SplashPresenter", "startMessengerService");

        try {
            // Starts the service only when DeviceUtils.isIncludeSilver returns true. Exceptions
            // are swallowed so the splash continues either way.
            if (DeviceUtils.isIncludeSilver(this)) {
                Log.e("SplashPresenter", "1");
                startService(new Intent(this, MyMessengerService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void killMyself() {

        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    @Override
    public void startWelcomeGuide(long delayMillis) {
        // The intro shows on every launch until the user taps the welcome page, which stores true
        // under "has_show_intro".
        boolean hasShowIntro = SPUtils.getBoolean("has_show_intro");
        if (!hasShowIntro){
            // The Handler posts to the current thread's looper. After delayMillis it hides the
            // splash layout and shows the welcome page in its place.
            new Handler().postDelayed(()->{
                splashLayout.setVisibility(View.GONE);
                welcomePage.setVisibility(View.VISIBLE);
                // A tap ends the guide animation, stores the flag and closes the screen fragment
                // through the presenter.
                welcomePage.setOnClickListener(v -> {
                    mPresenter.startGuideEndAni();
                    SPUtils.putBoolean("has_show_intro",true);
                    mPresenter.closeScreenFragment();
                });
                welcomePage.start();
            },delayMillis);
        }


    }



    @Override
    public Activity getActivity() {
        return this;
    }



    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity inflates this layout, and the @BindView fields are bound from it.
        return R.layout.activity_splash;
    }

}
