// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the application base that builds the AppComponent, tracks activities and runs the ConfigModule lifecycles.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;

import com.solbevia.sdk.SdkApplication;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jess.arms.base.bg.AppStatus;
import com.jess.arms.base.bg.AppStatusManager;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.MyGlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * attachBaseContext: finds the ConfigModules named in the manifest (meta-data value
 * "ConfigModule", name = class), collects their AppLifecycles and runs attachBaseContext on them.
 * onCreate: builds the AppComponent, starts tracking activities (AppManager, AppStatusManager),
 * then runs the lifecycles' onCreate. onTerminate: runs their onTerminate.
 */
public class BaseApplication extends SdkApplication {

    private static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;
    private ActivityLifecycleCallbacks mActivityTracker;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (ConfigModule module : parseConfigModules(base)) {
            // Only injectAppLifecycle is called on each module here, whereas MVPArms' AppDelegate
            // also calls injectActivityLifecycle and injectFragmentLifecycle on them, so those
            // ConfigModule hooks never run with this stub.
            module.injectAppLifecycle(base, mAppLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getAppManager().init(this);
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_RECYCLE);
        // The component is put together by hand with default objects, whereas MVPArms builds it
        // with Dagger from a GlobalConfigModule that each ConfigModule fills through applyOptions,
        // so options set by modules, such as the image loader strategy or the Gson configuration,
        // are not applied here.
        mAppComponent = new Component(this);
        mActivityTracker = new ActivityTracker();
        registerActivityLifecycleCallbacks(mActivityTracker);
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mActivityTracker != null) {
            unregisterActivityLifecycleCallbacks(mActivityTracker);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent, "AppComponent is built in BaseApplication.onCreate()");
    }

    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to read the manifest meta-data", e);
        }
        if (info.metaData == null) {
            return modules;
        }
        for (String key : info.metaData.keySet()) {
            if (CONFIG_MODULE_VALUE.equals(info.metaData.get(key))) {
                modules.add(newConfigModule(key));
            }
        }
        return modules;
    }

    private static ConfigModule newConfigModule(String className) {
        Object module;
        try {
            module = Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate ConfigModule " + className, e);
        }
        if (!(module instanceof ConfigModule)) {
            throw new RuntimeException(className + " does not implement " + ConfigModule.class.getName());
        }
        return (ConfigModule) module;
    }

    /**
     * Keeps AppManager's activity stack and front activity, and marks the start normal once an
     * activity is created without saved state.
     */
    private static final class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            if (savedInstanceState == null) {
                AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppManager.getAppManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (AppManager.getAppManager().getCurrentActivity() == activity) {
                AppManager.getAppManager().setCurrentActivity(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }

    /**
     * The one AppComponent of the process: each object is made once here.
     */
    private static final class Component implements AppComponent {
        private final Application mApplication;
        private final IRepositoryManager mRepositoryManager = new IRepositoryManager() {
        };
        private final RxErrorHandler mRxErrorHandler = new RxErrorHandler();
        private final ImageLoader mImageLoader = new ImageLoader(new MyGlideImageLoaderStrategy());
        private final Gson mGson = new Gson();

        Component(Application application) {
            this.mApplication = application;
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return mRepositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return mImageLoader;
        }

        @Override
        public Gson gson() {
            return mGson;
        }
    }
}
