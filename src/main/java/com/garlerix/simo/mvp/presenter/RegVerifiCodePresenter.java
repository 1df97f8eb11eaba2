/*
 * Handles the verification-code step of phone registration. sendCaptcha asks the server to send a
 * code to the account; on success it starts the view's countdown and shows the keyboard.
 * checkCaptcha submits the entered code and, on success, moves the view to password creation. Both
 * mark the request as first registration of a PHONE account and share one in-flight guard, cleared
 * in onCompleted. Errors go to the error helper, its plain action when sending and its dialog
 * action when checking.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AntiBooleanRepeatUtil;
import com.garlerix.simo.mvp.contract.RegVerifiCodeContract;
import com.garlerix.simo.mvp.model.entity.SendCaptchaEntity;
import com.garlerix.simo.mvp.model.entity.VerifyCaptchaEntity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RegVerifiCodePresenter extends BasePresenter<RegVerifiCodeContract.Model, RegVerifiCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * One guard serves both requests, so a sendCaptcha arriving while checkCaptcha is running
     * returns without sending.
     */
    AntiBooleanRepeatUtil repeatUtil = new AntiBooleanRepeatUtil();

    private static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";
    private static final String ACCOUNT_CHECKCAPTCHA = "user/account/checkCaptcha";

    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    @Inject
    public RegVerifiCodePresenter(RegVerifiCodeContract.Model model, RegVerifiCodeContract.View rootView) {
        super(model, rootView);
    }

    public void sendCaptcha(String account, String cc) {
        if (repeatUtil.isRepeat()) {
            return;
        }
        repeatUtil.startWork();
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("cc", cc);
        params.put("operationType", "firstRegister");//告诉服务器这是注册时发送验证码的请求
        params.put("type", "PHONE");//账号类型，PHONE是手机号码
        mModel.doPost(SEND_CAPTCHA, params, CacheMode.NO_CACHE, new SimpleCallBack<SendCaptchaEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                // The guard is cleared before the loading view is hidden, so a repeat tap is
                // accepted again from here on.
                repeatUtil.resetValue();
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionAction(e);
            }

            @Override
            public void onSuccess(SendCaptchaEntity sendCaptchaEntity) {
                mRootView.startCountDown();
                mRootView.showSoftInput();
            }
        }, 30000L, 30000L, 30000L);
    }

    public void checkCaptcha(String account, String cc, String captcha) {
        // Marks the guard busy without testing it first, so every tap sends a check. The flag
        // still blocks sendCaptcha until onCompleted clears it.
        repeatUtil.startWork();
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("captcha", captcha);
        params.put("cc", cc);
        params.put("operationType", "firstRegister");//告诉服务器这是注册时的验证码请求
        params.put("type", "PHONE");//账号类型，PHONE是手机号码
        // Unlike sendCaptcha, this uses the doPost overload that takes no cache mode and no
        // timeout values, leaving those to that overload.
        mModel.doPost(ACCOUNT_CHECKCAPTCHA, params, new SimpleCallBack<VerifyCaptchaEntity>() {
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
            public void onSuccess(VerifyCaptchaEntity verifyCaptchaEntity) {
                mRootView.gotoCreatePsw();
                mRootView.showSoftInput();
            }
        });
    }

    /**
     * Base teardown runs first; the error helper and guard are kept, and only the four injected
     * references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
