/*
 * Requests an email captcha for the bind operation and drives the view through it. Loading is
 * shown on start and hidden on completion, the view moves to its confirm step on success, and
 * errors go to accidentalHandingUtil. The request sends the same endpoint and parameters as
 * EmailModifyPresenter.requestEmailModifySMS. Injected fields are set after construction, so the
 * request must not run before injection has completed.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.LogUtils;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailVerifyContract;
import com.garlerix.simo.mvp.model.entity.SendCaptchaEntity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 邮箱短信验证
 */
@FragmentScope
public class EmailVerifyPresenter extends BasePresenter<EmailVerifyContract.Model, EmailVerifyContract.View> {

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
     * Relative endpoint path passed to mModel.doPost.
     */
    public static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";

    @Inject
    public EmailVerifyPresenter(EmailVerifyContract.Model model, EmailVerifyContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Returns without a request when there is no view, because every callback below calls
     * mRootView.
     */
    public void requestEmailVerifySMS(String email){
        if (mRootView == null) return;
        HttpParams httpParams = new HttpParams();
        httpParams.put("sessionId", UserManager.instance().getSessionId());
        httpParams.put("account", email);
        httpParams.put("operationType", "bind");
        httpParams.put("type", "EMAIL");
        // The disposable goes to addDispose, so it is tracked with the presenter's other
        // subscriptions. NO_CACHE keeps each call from being answered from cache.
        addDispose(mModel.doPost(SEND_CAPTCHA, httpParams, CacheMode.NO_CACHE, new SimpleCallBack<SendCaptchaEntity>() {

            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            // On failure the view is not advanced. The exception is logged and handed to
            // accidentalHandingUtil.doApiExceptionActionWithDialog.
            @Override
            public void onError(ApiException e) {

                LogUtils.d("error : " + e.toString());
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            // Only advances the view to its confirm step. The entity is logged and not otherwise
            // read.
            @Override
            public void onSuccess(SendCaptchaEntity sendCaptchaEntity) {
                LogUtils.d("onSuccess : "+sendCaptchaEntity.toString());
                mRootView.goConfirm();
            }
        }, 30000L, 30000L, 30000L));
    }

    /**
     * Runs the base teardown first, then drops the injected framework references.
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
