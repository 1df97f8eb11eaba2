/*
 * Drives the home screen's login and activation flow by listening for messages the server pushes
 * through MessengerClient, keeping the activation flag sent in "get_config" and either loading
 * home-page data or logging in first. tryAgainLogin uses what AccountSaveUtil has stored to choose
 * between account login and device login, and SessionCheckUtil must pass before either runs. A
 * failed login either retries through a tick task or sends the user to LoginActivity. isDoingLogin
 * stops a second login from starting until the running request's onCompleted clears it. A
 * successful login stores the user in UserManager, posts it on the event bus and calls
 * initHomepageData, and onDestroy removes the listener the constructor added.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.messenger.MessengerClient;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.NetStateUtils;
import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.app.ErrorContants;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.tick.TimeSchedule;
import com.garlerix.simo.app.tick.listener.MainThreadCallBackListener;
import com.garlerix.simo.app.tick.taskentity.SecTickTask;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.app.utils.SessionCheckUtil;
import com.garlerix.simo.mvp.contract.HomeContract02;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomePresenter02 extends BasePresenter<HomeContract02.Model, HomeContract02.View> {
    /**
     * Request path that doAccountLogin passes to the model's doSHA1Login.
     */
    private static final String ACCOUNT_LOGIN = "user/account/login";
    private static final int ASSENTS_TICK = 10003;

    private long oldFlowReord =-1;
    /**
     * Last activation flag read from a "get_config" message. It starts at 1, so initHomepageData
     * is not blocked before any config arrives.
     */
    private int isActive=1;
    /**
     * Task id for the single delayed retry scheduled by doDelayTryAgainLogin.
     */
    private static final int LOGIN_TICK = 10002;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Receives messages the server starts; success returns false for every message key.
     */
    private AbstractMessengerCallback abstractMessengerCallback=new AbstractMessengerCallback("HomePresenter") {
        @Override
        public boolean success(String msg_key, String bodyString) {
            SilverEvent event =new SilverEvent(msg_key,bodyString);
            LogUtils.d(HomePresenter02.this.TAG,"msg="+event.getUrl()+"\t"+event.getbodyString());
            switch (msg_key) {
                case "get_config":
                    // The old value is compared before it is overwritten, so only a change from
                    // not active to 1 (for example 0 then 1) starts a login attempt.
                    if(isActive!=1 && event.getInt("isActive")==1){
                        tryAgainLogin();
                    }

                    isActive=event.getInt("isActive");
                    break;
                // Each activation result asks for the config again, and the "get_config" branch
                // then updates isActive.
                case "active_app":
                case "active_device_result":
                case "active_device":
                    messengerApi.get_config();
                    break;
                case "vsim_state":

                    break;
            }
            return false;
        }

        @Override
        public void failed(int errorCode, String errorBody) {

        }
    };

    @Inject
    HomeDataManager homeDataManager;

    @Inject
    AccidentalHandingUtil  accidentalHandingUtil;

    @Inject
    public HomePresenter02(HomeContract02.Model model, HomeContract02.View rootView) {
        super(model, rootView);
        // checkSupport treats a null view as supported, so the listener is skipped only when
        // DeviceUtils rejects the view's activity.
        if (checkSupport()){
            MessengerClient.getInstance().addServerInitiativeListener(abstractMessengerCallback);
        }
    }

    public void checkNetWork() {
        // The no-network retry action is set before the branch, so it works whichever path runs
        // below.
        accidentalHandingUtil.setNoNetWorkClickListener(view -> tryAgainLogin());
        if(!UserManager.instance().isLogin()){
            tryAgainLogin();
        }else{
            initHomepageData();
        }
    }


    /**
     * 必须判断规则，1：已激活成功并且 2：已获取到token。否则不进行数据请求
     */
    public void initHomepageData(){
        Log.d(TAG, "@@@@@initHomePageData: ");
        try {
            // 未激活且未登录时执行激活失败处理
            if(isActive!=1 && !UserManager.instance().isLogin()){
                accidentalHandingUtil.doActiveFailedAction();
                return;
            }
            // With no model, no data request is made.
            if(mModel==null){
                return;
            }

            // Loading is delegated to HomeDataManager; any exception it throws is only printed.
            homeDataManager.initHomePageData();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void tryAgainLogin(){

        // Guard against overlapping logins. It is cleared below when the user is already logged
        // in, and otherwise in the onCompleted of a login request.
        if(isDoingLogin)return;
        isDoingLogin=true;
        Log.d("HomePresenter","+++++++tryAgainLogin");

        if(!UserManager.instance().isLogin()) {
            // UserManager's base parameters are initialised from the application before any login
            // request uses them.
            if(!UserManager.instance().isInitSuccess()){
                UserManager.instance().initBaseParam(mApplication);
            }
            if (mModel == null) return;
            if (mRootView.getActivity() == null) return;
            final AccountSaveUtil accountSaveUtil = new AccountSaveUtil(mRootView.getActivity());
            // 判断用户是否注册登录成功用以决定调用那个接口
            if (accountSaveUtil.isLoginOrRegisterDone()) {
                // Only a recent successful login leads to the session check and account login;
                // otherwise the user goes straight to the login screen.
                if(accountSaveUtil.recentLoginStatus()) {
                    new SessionCheckUtil(this, new SessionCheckUtil.SessionUsefulListener() {
                        @Override
                        public void sessionEnable() {
                            doAccountLogin();
                        }

                        @Override
                        public void sessionDisable() {
                            loginOut();
                        }
                    }).startCheck();
                }else{
                    loginOut();
                }
            } else {
                // No saved account: if the session check passes, log in with the device instead.
                new SessionCheckUtil(this, new SessionCheckUtil.SessionUsefulListener() {
                    @Override
                    public void sessionEnable() {
                        doDeviceImeiLogin();
                    }

                    @Override
                    public void sessionDisable() {
                        loginOut();
                    }
                }).startCheck();
            }
        }else{
            // Already logged in, so the guard is released and data loads directly.
            isDoingLogin=false;
            initHomepageData();
        }
    }

    // 用户名密码登录
    private void doAccountLogin() {
        // Params combine saved account data, the device model joined to the OS release with no
        // separator (model "X1" and release "10" give "X110") and the current time in
        // milliseconds.
        HttpParams httpParams = new HttpParams();
        final AccountSaveUtil accountSaveUtil = new AccountSaveUtil(mRootView.getActivity());

        accountSaveUtil.appendParam(httpParams);

        String model = UserManager.instance().getModel();
        String version =  Build.VERSION.RELEASE;
        String modelAndVersion =  model + version;

        httpParams.put("phoneSystemVersion", modelAndVersion);
        httpParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        mRootView.showLoading();
        addDispose(mModel.doSHA1Login(ACCOUNT_LOGIN, httpParams, new SimpleCallBack<UserEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                // Releasing the guard here lets a delayed retry or a later call start a new login.
                isDoingLogin=false;
                mRootView.hideLoading();
                Log.d("doAccountLogin","onCompleted: ");
            }

            @Override
            public void onError(ApiException e) {
                Log.d("doAccountLogin","onError: "+e.getMessage());
                // Errors are handled in this order: the cloud-switch code shows its dialog and
                // stops, an error that arrives after login has already succeeded is ignored, and a
                // missing network shows the no-network state. Code 100667427 shows an API error
                // dialog with no retry. Any other error marks the app as not active and then
                // either logs out on NOT_PERMIT_IMEI_ACCOUNT or retries after a delay.
                if(checkCloudSwitch(e)){
                    return;
                }
                if (UserManager.instance().isLogin()) return;
                if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
                    accidentalHandingUtil.doNoNetAction();
                    return;
                }

                mRootView.hideLoading();
                if (e.getCode() == 100667427) {
                    accidentalHandingUtil.doApiExceptionActionWithDialog(e);
                    return;
                }
                accidentalHandingUtil.doNoActiveAction();

                if (e.getCode() == ErrorContants.ERROR.NOT_PERMIT_IMEI_ACCOUNT) {
                    loginOut();
                    return;
                }
                doDelayTryAgainLogin();
            }

            @Override
            public void onSuccess(UserEntity userEntity) {
                Log.d("doAccountLogin","onSuccess: "+userEntity);

                if (userEntity != null ) {
                    //用户登录成功保存用户数据
                    UserManager.instance().setUserEntity(userEntity,false);
                    // Subscribers on the event bus receive the new user before home data reloads.
                    EventBusManager.getInstance().post(userEntity);
                    //用于登录后刷新首页
                    initHomepageData();

                } else {
                    //fail
                    doDelayTryAgainLogin();
                }
            }
        }));
    }

    /**
     * Shows the close-cloud-switch dialog with the server message and returns true only for code
     * 115970426. Both login error handlers stop when it returns true.
     */
    private boolean checkCloudSwitch(ApiException e) {
        if(e.getCode()==115970426){
            accidentalHandingUtil.showCloseCloudSwitchDialog(e.getMessage());
            return true;
        }
        return false;
    }

    private void loginOut() {
        //先提前结束虚拟卡协议栈
        UserManager.instance().doStopVsimAction();
        // The host activity is finished before LoginActivity starts, and forcedExit is passed as
        // true.
        Intent intent=new Intent(mRootView.getActivity(), LoginActivity.class);
        intent.putExtra("forcedExit",true);
        mRootView.getActivity().finish();
        ArmsUtils.startActivity(intent);
    }

    /**
     * Shared by both login requests; only tryAgainLogin sets it to true.
     */
    boolean isDoingLogin=false;
    //设备IMEI登录
    private void doDeviceImeiLogin() {
        mRootView.hideLoading();
        addDispose(mModel.doLogin(CacheMode.CACHEANDREMOTE,new SimpleCallBack<UserEntity>() {
            @Override
            public void onStart() {
                Log.d("HomePresenter","tryAgainLogin onStart");
            }

            @Override
            public void onCompleted() {
                isDoingLogin=false;
                Log.d("doAccountLogin","doDeviceImeiLogin onCompleted: ");
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onError(ApiException e) {
                // Follows the same order as account login, except that NOT_PERMIT_IMEI_ACCOUNT is
                // checked before code 100667427, and code 100667427 shows its dialog and still
                // schedules a retry.
                Log.d("doAccountLogin","doDeviceImeiLogin onError: "+e.getMessage());

                if(checkCloudSwitch(e)){
                    return;
                }
                if (UserManager.instance().isLogin()) return;
                if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
                    accidentalHandingUtil.doNoNetAction();
                    return;
                }
                mRootView.hideLoading();
                accidentalHandingUtil.doNoActiveAction();
                if (e.getCode() == ErrorContants.ERROR.NOT_PERMIT_IMEI_ACCOUNT) {
                    //账户无效时退出登录
                    loginOut();
                    return;
                }
                if (e.getCode() == 100667427) {
                    accidentalHandingUtil.doApiExceptionActionWithDialog(e);
                }
                doDelayTryAgainLogin();
            }

            @Override
            public void onSuccess(UserEntity userEntity) {
                Log.d("doAccountLogin","doDeviceImeiLogin onSuccess: "+userEntity);

                if (userEntity != null) {
                    //用户登录成功保存用户数据
                    UserManager.instance().setUserEntity(userEntity,false);
                    EventBusManager.getInstance().post(userEntity);
                    //用于登录后刷新首页
                    initHomepageData();
                } else {
                    //fail
                    doDelayTryAgainLogin();
                }
            }
        }));
    }


    private void doDelayTryAgainLogin() {
        // A single SecTickTask under LOGIN_TICK, created with the settings 5 and 1.
        SecTickTask delayTask=new SecTickTask(LOGIN_TICK,5,1);
        TimeSchedule.getInstance().addTickTask(delayTask,(MainThreadCallBackListener) tk -> {
            // The view may already be gone when the tick fires; tryAgainLogin then runs on the UI
            // thread, where it touches the view.
            if(mRootView==null || mRootView.getActivity()==null)return;
            mRootView.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tryAgainLogin();
                }
            });
        });
    }

    /**
     * Used only to request the config again after activation messages.
     */
    private MessengerApi messengerApi = new MessengerApi();


    /**
     * 判断当前设备是否支持
     */
    private boolean checkSupport() {

        // Runs inside the constructor, where a null view counts as supported.
        if(mRootView==null){
            return true;
        }else if(DeviceUtils.isSupportPhone(mRootView.getActivity())){
            return true;
        }else{
            return false;
        }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops pushed messages from reaching this presenter. The injected
        // references are then set to null, and HomeDataManager's destory is called if it was
        // injected.
        MessengerClient.getInstance().removeServerInitiativeListener(abstractMessengerCallback);
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (homeDataManager != null) {
            homeDataManager.destory();
        }
    }


}
