/*
 * Handles phone-number login and password-reset captcha requests for a fragment-scoped screen.
 * doAccountLogin and sendCaptcha each build HttpParams, send them through the model and show
 * loading until the callback completes. Both pass errors to the injected accidental handling util.
 * Each request has its own repeat guard, set before sending and reset in onCompleted, so a second
 * tap while a request is running is ignored without blocking the other kind. A successful login
 * stores the user and saves the account and device flags, then either shows a guide popup or moves
 * to MainActivity.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.content.Context;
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
import com.solbevia.sdk.utils.SecuritySharedPreference;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.app.utils.AntiBooleanRepeatUtil;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.contract.LoginPhoneContract;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LoginPhonePresenter extends BasePresenter<LoginPhoneContract.Model, LoginPhoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;
    /**
     * Guard used only by doAccountLogin; sendCaptcha uses repeatUtil, so a login and a captcha
     * request can run at the same time.
     */
    AntiBooleanRepeatUtil loginRepeatUtil = new AntiBooleanRepeatUtil();
    AntiBooleanRepeatUtil repeatUtil = new AntiBooleanRepeatUtil();

    /**
     * Relative request paths passed to the model.
     */
    private static final String ACCOUNT_LOGIN = "user/account/login";
    private static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";
    private static final String HAS_USABLE_ASSET = "assets/hasUsableAsset";


    @Inject
    public LoginPhonePresenter(LoginPhoneContract.Model model, LoginPhoneContract.View rootView) {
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

    public void doAccountLogin(String account, String cc, String password) {
        // Returns at once while an earlier login is still running; the guard is released only in
        // onCompleted.
        if (loginRepeatUtil.isRepeat()) return;
        loginRepeatUtil.startWork();
        // Base parameters are initialised again from the application whenever common init reports
        // success.
        if (UserManager.instance().isCommonInitSuccess()) {
                UserManager.instance().initBaseParam(mApplication);
        }
        Log.d("http", "doAccountLogin phone");
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("cc", cc);
        // Only the MD5 digest of the password is sent; the value as entered is kept for saving on
        // success.
        params.put("password", EncryptUtils.md5(password));
        // Model and release are joined with no separator, so model X1 with release 13 gives X113.
        params.put("phoneSystemVersion", UserManager.instance().getModel() + Build.VERSION.RELEASE);
        // Current time in milliseconds, sent as a decimal string.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("type", "PHONE");

        mModel.doSHA1Login(ACCOUNT_LOGIN, params,CacheMode.ONLYREMOTE, new SimpleCallBack<UserEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }
            @Override
            public void onCompleted() {
                mRootView.hideLoading();
                loginRepeatUtil.resetValue();
            }
            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(UserEntity userEntity) {
                // With a null entity nothing is saved and no screen change happens.
                if (userEntity != null) {
                    UserManager.instance().setUserEntity(userEntity);
                    EventBusManager.getInstance().post(userEntity);
                    // Saves the account, the password as entered and the country code, then the
                    // two device-account flags taken from the entity.
                    new AccountSaveUtil(mRootView.getActivity()).savePhoneAccount(account, password, cc);
                    new AccountSaveUtil(mRootView.getActivity()).saveDeviceInfo(userEntity.isImeiAccount(), userEntity.isImeiAccountUsable());
                    ArmsUtils.saveCache(mRootView.getActivity(), "key_need_refresh_home_data", true);
                    Log.d("KEY_NEED_REFRESH_HOME_DATA", " doAccountLogin  : " + UserManager.instance().getSessionId() );
                    // Only a device account that is also usable gets the guide popup and stays on
                    // this screen. Otherwise the activity is finished, MainActivity is started and
                    // a ViewVisiableEvent with id main_commodity_guide_01 and value 0 is posted.
                    if (userEntity.isImeiAccount() && userEntity.isImeiAccountUsable()) {
                        mRootView.showPopGuide();
                    } else {
                        mRootView.getActivity().finish();
                        ArmsUtils.startActivity(MainActivity.class);
                        EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_01", 0));
                    }
                }
            }
        });
    }

    public void sendCaptcha(String account, String cc) {
        // Same guard pattern as login; the flag is reset in onCompleted before loading is hidden.
        if (repeatUtil.isRepeat()) return;
        repeatUtil.startWork();
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("cc", cc);
        // Marks the captcha as being for a forgotten password.
        params.put("operationType", "forgetPassword");
        params.put("type", "PHONE");

        mModel.doPost(SEND_CAPTCHA, params, new SimpleCallBack<BaseEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                repeatUtil.resetValue();
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // On success the sent-captcha dialog is shown; the response body is not read.
                mRootView.showSendCaptchaDialog();
            }
        });
    }

    /**
     * Writes the four values as strings into the private preference file security_prefs through
     * SecuritySharedPreference and commits them with apply.
     */
    private void saveInSecurityPreference(String account, String password, String cc, String type) {
        Context context = mRootView.getActivity().getApplicationContext();
        String filename = "security_prefs";
        int mode = Context.MODE_PRIVATE;
        SecuritySharedPreference securityPrefs = new SecuritySharedPreference(context, filename, mode);
        SecuritySharedPreference.SecurityEditor editor = securityPrefs.edit();
        editor.putString("account", account);
        editor.putString("password", password);
        editor.putString("cc", cc);
        editor.putString("type", type);
        editor.apply();
    }

    private void doStopVsimAction() {
        int vsimStatus = VsimStatusPropUtil.getVsimStatus();
        // Any status except 4 and 0 sends config_simo_data(2) and then get_config on a new
        // MessengerApi; for 4 or 0 nothing is sent.
        if ((vsimStatus != 4) && (vsimStatus != 0)) {
            MessengerApi messengerApi = new MessengerApi();
            messengerApi.config_simo_data(2);
            messengerApi.get_config();
        }

    }
}
