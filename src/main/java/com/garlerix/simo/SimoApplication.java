/*
 * Android application object: when the class loads it installs a default pull-to-refresh header,
 * and on creation it starts Firebase, Crashlytics and Zendesk in that order. attachBaseContext,
 * which the platform runs before onCreate, applies the saved locale and installs MultiDex.
 * getInstance returns a field that only initData assigns, so it is null until initData has run.
 */
package com.garlerix.simo;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.solbevia.sdk.utils.FirebaseAnalyticsUtil;
import com.solbevia.sdk.utils.LocalManageUtil;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.app.CrashHandler;
import com.garlerix.simo.app.utils.InitZendeskUtil;
import com.garlerix.simo.mvp.ui.activity.SplashActivity;

import io.fabric.sdk.android.Fabric;

public class SimoApplication extends BaseApplication {


    private static SimoApplication mSimoApplication;
    public static final SimoApplication getInstance(){
        return mSimoApplication;
    }
    static {
        // Runs once when the class loads, so every SmartRefreshLayout created afterwards without
        // its own header gets a ClassicsHeader tinted with the primary colour.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initFireBase(this);
        Fabric.with(this, new Crashlytics());
        checkFireBaseToken();
        InitZendeskUtil.initZendesk(this);
    }

    public void initData() {
        mSimoApplication = this;
        CrashHandler.getInstance().init(getApplicationContext());

    }

    private void checkFireBaseToken() {
        // Resets the stored updateDeviceInfo flag to false on every launch; no token is read here.
        SPUtils.putBoolean("updateDeviceInfo", false);
    }

    private void initFireBase(@NonNull Application application) {
        FirebaseApp.initializeApp(application);
        FirebaseAnalyticsUtil.getInstance(application);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale-wrapped context becomes the base context, so resources resolve in the saved
        // language, and MultiDex.install follows so classes in secondary dex files can load.
        super.attachBaseContext(LocalManageUtil.setLocal(base));
        MultiDex.install(this);

    }


    private boolean dexOptDone(Context context) {
        // The preferences file is named after the current version name, so a flag written under an
        // earlier version is not seen, and a missing key reads as false.
        return context.getSharedPreferences(DeviceUtils.getVersionName(context),
                Context.MODE_MULTI_PROCESS).getBoolean("dexoptdone", false);
    }

    public void preLoadDex(Context context) {
        Intent intent = new Intent(SimoApplication.this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // 等待 dexopt 完成标记
        while (!dexOptDone(context)) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isMainThread(){
        // On a thread with no Looper, myLooper returns null, so this returns false there.
        return Looper.getMainLooper() == Looper.myLooper();
    }




}
