/*
 * Drives the email login screen: it sends the account login and the forgot-password captcha
 * request through the model and turns the callbacks into view actions. Each request is guarded by
 * its own AntiBooleanRepeatUtil, marked with startWork before sending and reset with resetValue in
 * onCompleted, so repeated taps while a request is in flight return early. A successful login
 * stores the user in UserManager, broadcasts it on the event bus, saves the account locally and
 * either shows a guide popup or replaces the screen with MainActivity.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.entity.BaseEntity;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.EncryptUtils;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.app.utils.AntiBooleanRepeatUtil;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.contract.LoginEmailContract;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LoginEmailPresenter extends BasePresenter<LoginEmailContract.Model, LoginEmailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    /**
     * Separate guards let a login and a captcha request run at the same time while still blocking
     * a second request of the same kind.
     */
    AntiBooleanRepeatUtil loginRepeatUtil = new AntiBooleanRepeatUtil();
    AntiBooleanRepeatUtil repeatUtil = new AntiBooleanRepeatUtil();

    /**
     * Relative paths handed to the model; the base URL is resolved outside this class.
     */
    private final static String ACCOUNT_LOGIN = "user/account/login";
    private final static String SEND_CAPTCHA = "user/userDetail/sendCaptcha";

    @Inject
    public LoginEmailPresenter(LoginEmailContract.Model model, LoginEmailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns without sending anything while loginRepeatUtil reports a repeat; the guard is only
     * cleared in the onCompleted callback.
     */
    public void doAccountLogin(String account, String psw) {
            if (loginRepeatUtil.isRepeat()) {
                return;
            }
            loginRepeatUtil.startWork();
            // initBaseParam is called only when isCommonInitSuccess returns true; otherwise the
            // request goes out without this step.
            if (UserManager.instance().isCommonInitSuccess()) {
                UserManager.instance().initBaseParam(mApplication);
            }
            // 登录获取信息
            Log.d("http", "doAccountLogin email");

            HttpParams params = new HttpParams();
            params.put("account", account);
            // The server receives the MD5 of the password, while saveEmailAccount further down is
            // given the plain psw.
            params.put("password", EncryptUtils.md5(psw));
            // Model and Android release are joined with no separator, so a model "X1" on release
            // "13" gives "X113".
            params.put("phoneSystemVersion", UserManager.instance().getModel() + Build.VERSION.RELEASE);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("type" , "EMAIL");
            // ONLYREMOTE sends the login to the server without reading a cached response.
            mModel.doSHA1Login(ACCOUNT_LOGIN, params, CacheMode.ONLYREMOTE, new SimpleCallBack<UserEntity>() {
                @Override
                public void onStart() {
                    mRootView.showLoading();
                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();

                    // Clearing the guard here is what allows the next doAccountLogin call to
                    // proceed.
                    loginRepeatUtil.resetValue();
                }

                @Override
                public void onError(ApiException e) {
                    accidentalHandingUtil.doApiExceptionActionWithDialog(e);
                }

                @Override
                public void onSuccess(UserEntity dataInfo) {
                    // A null body does nothing further: no user is stored and the screen stays,
                    // though onCompleted still hides loading.
                    if (null != dataInfo) {
                        UserManager.instance().setUserEntity(dataInfo);
                        EventBusManager.getInstance().post(dataInfo);
                        // Both saves use the view's activity as context, so the view must still be
                        // attached when the response arrives.
                        new AccountSaveUtil(mRootView.getActivity()).saveEmailAccount(account, psw);
                        new AccountSaveUtil(mRootView.getActivity()).saveDeviceInfo(dataInfo.isImeiAccount(), dataInfo.isImeiAccountUsable());
                        ArmsUtils.saveCache(mRootView.getActivity(), "key_need_refresh_home_data", true);
                        // Only when the account is both an IMEI account and usable does the screen
                        // stay and show the guide; for example true and false instead finishes
                        // this activity, opens MainActivity and posts the guide visibility event.
                        if (dataInfo.isImeiAccount() && dataInfo.isImeiAccountUsable()) {
                            mRootView.showPopGuide();
                        } else {
                            mRootView.getActivity().finish();
                            ArmsUtils.startActivity(MainActivity.class);
                            EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_01",0));
                        }

                    }
                }
            });
    }

    /**
     * Uses repeatUtil, so it is independent of any login in progress; it returns early while a
     * previous captcha request is unfinished.
     */
    public void sendCaptcha(String account) {
        if (repeatUtil.isRepeat()) {
            return;
        }
        repeatUtil.startWork();

        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("operationType", "forgetPassword");
        params.put("type" , "EMAIL");
        // NO_CACHE sends the request without a cached copy; the three 30000L values are passed to
        // the model after the callback.
        mModel.doPost(SEND_CAPTCHA, params, CacheMode.NO_CACHE, new SimpleCallBack<BaseEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                // The guard is cleared before hiding loading, so a new captcha request is accepted
                // from this point.
                repeatUtil.resetValue();
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(BaseEntity dataInfo) {
                mRootView.showSendCaptchaDialog();
            }
        }, 30000L, 30000L, 30000L);
    }

    /**
     * Reads the status once and does nothing for values 4 and 0; any other value makes a new
     * MessengerApi call config_simo_data(2) and then get_config.
     */
    private void doStopVsimAction() {
        int vsim_check = VsimStatusPropUtil.getVsimStatus();
        switch (vsim_check) {
            case 4:
            case 0:
                break;
            default: {
                MessengerApi api = new MessengerApi();
                api.config_simo_data(2);
                api.get_config();
                break;
            }
        }
    }
}
