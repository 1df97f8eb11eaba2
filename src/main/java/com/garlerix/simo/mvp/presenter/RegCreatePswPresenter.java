/*
 * Drives the last step of account registration. doRegistered builds a form with the account, an
 * MD5-hashed password and device details, plus country code and verification code for phone
 * accounts, and posts it through the model. A boolean guard drops repeat calls while a request is
 * in flight and is cleared when the request completes. On a non-null reply the user entity is
 * stored and broadcast, the account is saved locally by type, the cached login response is removed
 * and the view is told registration succeeded.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.os.Build;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.EncryptUtils;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.app.utils.AntiBooleanRepeatUtil;
import com.garlerix.simo.mvp.contract.RegCreatePswContract;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RegCreatePswPresenter extends BasePresenter<RegCreatePswContract.Model, RegCreatePswContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Shared in-flight flag for doRegistered: startWork sets it, isRepeat reads it and onCompleted
     * clears it.
     */
    AntiBooleanRepeatUtil repeatUtil = new AntiBooleanRepeatUtil();

    private static final String ACCOUNT_REGIST = "user/account/regist";
    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_FROZEN = 4;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    @Inject
    public RegCreatePswPresenter(RegCreatePswContract.Model model, RegCreatePswContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops four injected references. A later doRegistered that
     * still has to initialise UserManager would pass it a null application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void doRegisteredPhone(String phoneNumber, String password, String cc, String captcha) {
        doRegistered(phoneNumber, password, cc, captcha, "PHONE");
    }

    /**
     * Email accounts send no cc or captcha: the null arguments never reach the form because type
     * is EMAIL.
     */
    public void doRegisteredEmail(String email, String password) {
        doRegistered(email, password, null, null, "EMAIL");
    }

    // type 只能是PHONE 、、EMAIL输入
    public void doRegistered(String phoneNumber, String password, String cc, String captcha, String type) {
        // A second call while the guard is set returns silently, with no request and no view
        // feedback.
        if (repeatUtil.isRepeat()) {
            return;
        }
        repeatUtil.startWork();
        HttpParams params = new HttpParams();
        params.put("account", phoneNumber);//账号必填
        params.put("password", EncryptUtils.md5(password));//密码必填
        // Model and release are joined with no separator, so model X1 on release 10 is sent as
        // X110.
        params.put("phoneSystemVersion", UserManager.instance().getModel() + Build.VERSION.RELEASE);//手机型号加系统版本
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));//毫秒时间挫必填
        params.put("type", type);//注册账号时，account的类型 只能是PHONE 、、EMAIL输入
        params.put("osVersion", VsimStatusPropUtil.getOSVersion());

        // type is compared without a null check, so a null type throws here. Any value other than
        // PHONE or EMAIL sends no cc or captcha, and on success it saves device info but no
        // account.
        if (type.equals("PHONE")) {//注册手机账号时必填手机验证码
            params.put("cc", cc);
            params.put("captcha", captcha);
        }

        // UserManager's base parameters are set up from the application just before the post, but
        // only when it reports that setup has not yet succeeded.
        if (!UserManager.instance().isInitSuccess()) {
            UserManager.instance().initBaseParam(mApplication);
        }
        mModel.doPost(ACCOUNT_REGIST, params, CacheMode.NO_CACHE, new SimpleCallBack<UserEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                // The guard is cleared here rather than in onSuccess, so a new attempt can start
                // after either outcome once this callback runs.
                mRootView.hideLoading();
                RegCreatePswPresenter.this.repeatUtil.resetValue();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(UserEntity userEntity) {
                // A null entity skips every step below, so the view is never told of success,
                // though onCompleted still hides the loading indicator.
                if (userEntity != null) {
                    UserManager.instance().setUserEntity(userEntity);
                    EventBusManager.getInstance().post(userEntity);
                    AccountSaveUtil accountSaveUtil = new AccountSaveUtil(mRootView.getActivity());
                    accountSaveUtil.saveDeviceInfo(userEntity.isImeiAccount(), userEntity.isImeiAccountUsable());
                    if (type.equals("PHONE")) {
                        new AccountSaveUtil(mRootView.getActivity()).savePhoneAccount(phoneNumber, password, cc);
                    } else if (type.equals("EMAIL")) {
                        new AccountSaveUtil(mRootView.getActivity()).saveEmailAccount(phoneNumber, password);
                    }
                    // Dropping this cache key means a later request on the login path is not
                    // answered from an earlier cached response.
                    EasyHttp.getInstance().removeCache("user/account/login");
                    mRootView.registerSuccess();
                }
            }
        }, 30000L, 30000L, 30000L, true);
    }

    /**
     * vsim 状态不是 0 也不是 4 时，通过 MessengerApi 下发数据配置 2 并读取配置
     */
    private void doStopVsimAction() {
        // Returns early when the status equals either named constant; any other status sends
        // configuration value 2 through a new MessengerApi and then requests the configuration.
        int state = VsimStatusPropUtil.getVsimStatus();
        if (state == STATUS_FROZEN || state == STATUS_DEFAULT) {
            return;
        }
        MessengerApi messengerApi = new MessengerApi();
        messengerApi.config_simo_data(2);
        messengerApi.get_config();
    }
}
