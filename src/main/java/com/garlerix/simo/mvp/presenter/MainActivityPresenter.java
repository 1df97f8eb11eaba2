/*
 * Drives the main screen as an activity-scoped presenter that reacts to lifecycle events. On
 * create it posts the app package list and runs any queued notification actions. On each resume it
 * schedules a delayed network and airplane-mode receiver, checks for usable assets (which can
 * start the vsim), reports the FCM token and device identifiers while their stored flags are
 * unset, and starts and binds the messenger service. onPause undoes the receiver registration and
 * service binding made during resume, so the two methods must stay paired. Callbacks from the
 * receiver are passed on to the view only while it is still attached.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.listener.NetWorkStateListener;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.receiver.NetWorkStateReceiver;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.TelephonyInfo;
import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.notify.event.NotifyMsgManager;
import com.garlerix.simo.app.service.MyMessengerService;
import com.garlerix.simo.app.use.state.UseTimeDataManager;
import com.garlerix.simo.app.utils.AntiRepeatUtil;
import com.garlerix.simo.app.utils.GAIDUtils;
import com.garlerix.simo.app.utils.InitZendeskUtil;
import com.garlerix.simo.app.utils.NotifyActionsUtils;
import com.garlerix.simo.mvp.contract.MainActivityContract;
import com.garlerix.simo.mvp.model.entity.HasAssentsEntity;
import com.garlerix.simo.mvp.model.entity.PopEntity;
import com.garlerix.simo.mvp.ui.weight.MainTitleView2;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zopim.android.sdk.api.ZopimChat;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NetWorkStateListener so that the receiver built in startNetWorkListener can call back
 * into this presenter.
 */
@ActivityScope
public class MainActivityPresenter extends BasePresenter<MainActivityContract.Model, MainActivityContract.View> implements NetWorkStateListener {


    /**
     * The four injected fields are set by the members injector after the constructor returns, so
     * they are still null inside the constructor, and onDestroy clears them again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * A new receiver is created on each delayed run of startNetWorkListener and unregistered in
     * onPause; the field stays null until the first delayed run fires.
     */
    private NetWorkStateReceiver netWorkStateReceiver;
    /**
     * Built with no arguments, so it posts to the looper of the thread that constructed the
     * presenter; onPause clears every pending post on it.
     */
    private Handler startNetWorkListenerDelayHandler = new Handler();
    private ServiceConnection messengerConnection;

    /**
     * These guards keep checkAssent and queryPop from running again when called too soon after a
     * previous call, with 1000 given as the interval.
     */
    private AntiRepeatUtil checkAssentRepeat = new AntiRepeatUtil(1000);
    private AntiRepeatUtil queryPopRepeat = new AntiRepeatUtil(1000);

    /**
     * Refreshed from the view on every resume; the delayed network runnable reads it, so it relies
     * on onResume having set it first.
     */
    MainTitleView2 mainTitleView;

    /**
     * Request paths handed to the model's doGet and doPost.
     */
    private static final String HAS_USABLE_ASSET = "assets/hasUsableAsset";
    private static final String POP_QUERYPOPLIST = "activity/pop/queryPopList";

    private static final String LOGIN = "user/public/loginByImei";

    @Inject
    public MainActivityPresenter(MainActivityContract.Model model, MainActivityContract.View rootView) {
        super(model, rootView);
        Log.d(TAG, "MainActivityPresenter: ");
    }

    /**
     * The package upload runs first, then FCM auto-init is enabled and any queued notification
     * actions are run against the activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        Log.d(TAG, "onCreate: ");
        doPackageUpdate();
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        NotifyActionsUtils notifyActionUtils = new NotifyActionsUtils(mRootView.getActivity());
        notifyActionUtils.doAction();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        Log.d(TAG, "onResume: ");
        // Read on each resume rather than once in onCreate, so the delayed runnable uses the title
        // of the current view.
        mainTitleView = mRootView.getMainTitleView2();
        // Runs queued actions only when a task exists; doNotifyAction also checks view
        // initialisation and login before acting.
        if (NotifyMsgManager.instance().hastask()) {
            doNotifyAction();
        }

        final long l = System.currentTimeMillis();
        startNetWorkListener();
        checkAssent();
        updateDeviceInfo();
        startMessengerService();
        // Requests the user config properties on every resume; the result is not used here.
        new MessengerApi().getConfigProperties("sp_user_config", "sp", null);

    }

    // Fallback login in case the user is not logged in on the main screen.
    public void doCacheLogin() {
        // Does nothing for a logged-in user; otherwise base parameters are initialised only when
        // needed, and the method returns early when there is no model.
        if (!UserManager.instance().isLogin()) {
            if (!UserManager.instance().isInitSuccess()) {
                UserManager.instance().initBaseParam(mApplication);
            }

            if (mModel == null) {
                return;
            }

            Log.d("HomePresenter", "+++++++tryAgainLogin main");
            // On success the user entity is stored in UserManager and posted on the event bus;
            // errors are only logged, so the user stays logged out until another attempt.
            addDispose(mModel.doLogin(CacheMode.CACHEANDREMOTE, new SimpleCallBack<UserEntity>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();
                }

                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
                public void onError(ApiException e) {
                    Log.d("HomePresenter", "+++++++tryAgainLogin main  onError " + e.getMessage());
                }

                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
                public void onSuccess(UserEntity entity) {
                    Log.d("HomePresenter", "+++++++tryAgainLogin main  onSuccess " + entity.toString());
                    if (entity != null) {
                        UserManager.instance().setUserEntity(entity);
                        UserManager.instance();
                        EventBusManager.getInstance().post(entity);
                    }
                }
            }));
        }
    }

    public void startNetWorkListener() {
        Log.d(TAG, "startNetWorkListener: ");

        // Registration waits 1000 ms, and onPause removes this pending runnable, so a pause within
        // that second skips registration for that resume.
        startNetWorkListenerDelayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view can be detached during the delay.
                if (mRootView == null) return;
                netWorkStateReceiver = new NetWorkStateReceiver();
                netWorkStateReceiver.addListener(MainActivityPresenter.this);
                // Reads the system airplane-mode setting with 0 as the default and seeds the
                // receiver with it before any broadcast arrives.
                int airMode = Settings.System.getInt(mRootView.getActivity().getContentResolver(),
                        Settings.System.AIRPLANE_MODE_ON, 0);
                Log.d("MainActivityPresenter", "airMode:" + airMode);
                netWorkStateReceiver.updateAirModeOn(airMode);
                // Only the value 1 turns the title's airplane indicator on; any other value turns
                // it off.
                if (airMode == 1) {
                    mainTitleView.setAirPort(true);
                } else {
                    mainTitleView.setAirPort(false);
                }
                final IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
                // A failed registration is printed and swallowed, so the listener gets no
                // broadcasts until the next resume registers again.
                try {
                    mRootView.getActivity().registerReceiver(netWorkStateReceiver, filter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    private void startMessengerService() {
        Log.d(TAG, "startMessengerService: ");
        try {
            // Only devices that DeviceUtils reports as phone-capable start and bind the service;
            // all exceptions in this block are caught and printed.
            if (DeviceUtils.isSupportPhone(mRootView.getActivity())) {
                Intent intent = new Intent(mRootView.getActivity(), MyMessengerService.class);
                mRootView.getActivity().startService(intent);
                mRootView.getActivity().startService(intent);
                // The ServiceConnection is kept so that onPause can pass it to unbindService.
                messengerConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {

                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {

                    }
                };
                // BIND_AUTO_CREATE creates the service if it is not running; the connection
                // callbacks are empty, and the binding lasts only until onPause unbinds it.
                mRootView.getActivity().bindService(intent, messengerConnection, Context.BIND_AUTO_CREATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String HANDLE_DIRECT_FLOW_SPU_LIST = "product/commodity/handleDirectFlowSpuList";

    /**
     * Sends {"packages": [...]} to HANDLE_DIRECT_FLOW_SPU_LIST, taking the live app list from
     * UseTimeDataManager.
     */
    private void doPackageUpdate() {
        Log.d(TAG, "doPackageUpdate: ");
        try {
            UseTimeDataManager useTimeDataManager = new UseTimeDataManager(mRootView.getActivity());
            JSONArray appArray = null;

            appArray = useTimeDataManager.getAllApp();

            // A null or empty live list falls back to the string stored under "all_app"; if that
            // string is not valid JSON, the JSONException skips the request entirely.
            if (appArray == null || appArray.length() <= 0) {
                String appArrayStr = SPUtils.getString("all_app");
                appArray = new JSONArray(appArrayStr);
            }

            JSONObject object = new JSONObject();
            object.put("packages", appArray);

            // The response and any error are ignored; the request is only registered with
            // addDispose.
            addDispose(mModel.doPost(HANDLE_DIRECT_FLOW_SPU_LIST, object, new SimpleCallBack<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(String response) {
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only for a logged-in user. Each part is gated by its own stored flag, "updateFCMToken"
     * or "updateDeviceInfo", so once a flag is true that part is skipped on later resumes.
     */
    public void updateDeviceInfo() {
        if (!UserManager.instance().isLogin()) return;
        Log.d("fcmToken", ": updateDeviceInfo");

        if (!SPUtils.getBoolean("updateFCMToken")) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(@NonNull Task<InstanceIdResult> task) {
                    // A failed token fetch only logs and returns, and it is tried again on a later
                    // resume while the flag stays unset.
                    if (!task.isSuccessful()) {
                        Log.w("fcmToken", "getInstanceId failed", task.getException());
                        return;
                    }
                    // Get new Instance ID token
                    String token = task.getResult().getToken();

                    // The task completes asynchronously, so the view may be gone by then.
                    // Otherwise the token is sent through a new BaseModel, and Zendesk is
                    // initialised before the same token is given to ZopimChat.
                    if (mRootView == null) return;
                    BaseModel baseModel = new BaseModel();
                    baseModel.updateFCMToken(token);
                    Log.d("fcmToken", "updateToken ZopimChat");
                    InitZendeskUtil.initZendesk(mRootView.getActivity());
                    ZopimChat.setPushToken(token);
                }
            });
        }

        if (!SPUtils.getBoolean("updateDeviceInfo")) {
            // The single empty item only serves to run updateDeviceBaseInfo on an io-scheduler
            // thread instead of the caller's thread.
            addDispose(Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .subscribe(string -> updateDeviceBaseInfo()));

        }
    }

    /**
     * Posts the GAID and three SIM IMEI slots. Only a successful response sets "updateDeviceInfo",
     * so after an error the report is sent again on the next logged-in resume.
     */
    private void updateDeviceBaseInfo() {
        if (mRootView == null) return;
        HttpParams params = new HttpParams();
        params.put("gaid", GAIDUtils.getGAID(mRootView.getActivity()));
        params.put("imei1", TelephonyInfo.getInstance(mRootView.getActivity()).getImeiSIM1());
        params.put("imei2", TelephonyInfo.getInstance(mRootView.getActivity()).getImeiSIM2());
        params.put("imei3", TelephonyInfo.getInstance(mRootView.getActivity()).getImeiSIM3());

        addDispose(mModel.doPost("user/public/reportDeviceInfo", params, new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.d(TAG, "updateDeviceBaseInfo : onError");
                    }

                    @Override
                    public void onSuccess(String response) {
                        SPUtils.putBoolean("updateDeviceInfo", true);
                        Log.d(TAG, "updateDeviceBaseInfo : onSuccess");
                    }
                })
        );
    }

    public void checkAssent() {
        // The repeat guard is checked before the login check, so a call made while logged out
        // still uses up the guard's interval.
        if (checkAssentRepeat.isRepeat()) return;
        Log.d(TAG, "checkAssent: ");
        if (!UserManager.instance().isLogin()) return;
        addDispose(mModel.doGet(HAS_USABLE_ASSET, new HttpParams(), new SimpleCallBack<HasAssentsEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(HasAssentsEntity entity) {
                // A status of "none" means no usable asset. Any other status counts as available
                // and starts the vsim, but only when SilverManager reports it inactive.
                if (entity.getStatus().equals("none")) {
                    mRootView.setAvailableAssents(false);
                } else {
                    mRootView.setAvailableAssents(true);
                    //启动vsim
                    if (!SilverManager.instance().isActive()) {
                        new MessengerApi().startVsim(true);
                    }
                }
            }
        }));
    }

    /**
     * Set to true before the request is sent and never reset, so queryPop sends its request at
     * most once per presenter, even if that request fails or returns an empty list.
     */
    boolean hasQueryPop = false;

    public void queryPop() {

        if (queryPopRepeat.isRepeat()) return;

        Log.d(TAG, "queryPop: ");

        if (hasQueryPop) {
            return;
        } else {
            hasQueryPop = true;
        }

        addDispose(mModel.doGet(POP_QUERYPOPLIST, new HttpParams(), new SimpleCallBack<PopEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(PopEntity entity) {
                // A null or empty response stops here. Otherwise each pop's message gets the pop
                // icon as its image and is queued with the source "from_pop", and then all queued
                // actions are run.
                if (entity == null || entity.getList().isEmpty()) {
                    return;
                }
                hasQueryPop = true;
                for (PopEntity.PopBean popBean : entity.getList()) {
                    NotifyEvent notifyEvent = popBean.getMsgContent();
                    notifyEvent.getData().setImgUrl(popBean.getPopIcon());
                    NotifyMsgManager.instance().addEvent(notifyEvent, "from_pop");
                }
                NotifyActionsUtils notifyActionsUtils = new NotifyActionsUtils(mRootView.getActivity());
                notifyActionsUtils.doAction();
            }
        }));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Log.d(TAG, "onPause: ");
        // Cancels a registration that has not run yet, so no receiver is registered after the
        // pause.
        startNetWorkListenerDelayHandler.removeCallbacksAndMessages(null);
        // The connection is set to null after unbinding, so a second pause does not unbind again.
        if (messengerConnection != null) {
            try {
                mRootView.getActivity().unbindService(messengerConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
            messengerConnection = null;
        }
        // Failures here, for example when the pause comes before the delayed registration has run,
        // are caught and printed.
        try {
            netWorkStateReceiver.removeListener(this);
            if (netWorkStateReceiver != null) {
                mRootView.getActivity().unregisterReceiver(netWorkStateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        Log.d(TAG, "onStop: ");

    }

    public void doNotifyAction() {
        Log.d(TAG, "doNotifyAction: ");
        // All three conditions must hold; otherwise the queue is left for a later call, such as
        // the next resume.
        if (NotifyMsgManager.instance().hastask() && mRootView.initSuccessful() && UserManager.instance().isLogin()) {
            NotifyActionsUtils notifyActionUtils = new NotifyActionsUtils(mRootView.getActivity());
            notifyActionUtils.doAction();
        }
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references.
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (this.mRootView != null) {
            this.mRootView.getMainTitleView2();
        }

    }

    @Override
    public void onNetWorkType(int netType) {
        Log.d(TAG, "onNetWorkType: ");
    }

    @Override
    public void onNetWorkAvailable() {
        Log.d(TAG, "onNetWorkAvailable: ");
        if (mRootView != null) {
            mRootView.onNetWorkAvailable();
        }
    }

    @Override
    public void onNetWorkUnavailable() {
        Log.d(TAG, "onNetWorkUnavailable: ");
        if (mRootView != null) {
            mRootView.onNetWorkUnavailable();
        }
    }

    /**
     * Both airplane-mode callbacks use the view's onAirModeOn, passing true here and false in
     * onAirModeOff.
     */
    @Override
    public void onAirModeOn() {
        Log.d(TAG, "onAirModeOn: ");
        if (mRootView != null) {
            mRootView.onAirModeOn(true);
        }
    }

    @Override
    public void onAirModeOff() {
        Log.d(TAG, "onAirModeOff: ");
        if (mRootView != null) {
            mRootView.onAirModeOn(false);
        }
    }

}
