/*
 * Asks the server to send a captcha to an email address for the bind operation, and drives the
 * view through the request. Loading is shown on start and hidden on completion, and on success the
 * view moves to its confirm step. The injected fields arrive after construction, so
 * requestEmailModifySMS relies on injection having finished, since its error path calls
 * accidentalHandingUtil. The subscription returned by mModel.doPost is handed to addDispose, which
 * ties its lifetime to the presenter.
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
import com.garlerix.simo.mvp.contract.EmailModifyContract;
import com.garlerix.simo.mvp.model.entity.SendCaptchaEntity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class EmailModifyPresenter extends BasePresenter<EmailModifyContract.Model, EmailModifyContract.View> {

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
     * Relative endpoint path passed to mModel.doPost. EmailVerifyPresenter uses the same path.
     */
    public static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";

    @Inject
    public EmailModifyPresenter(EmailModifyContract.Model model, EmailModifyContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Returns without sending anything when there is no view, because every callback below calls
     * mRootView.
     */
    public void requestEmailModifySMS(String email){
        if (mRootView == null) return;
        HttpParams httpParams = new HttpParams();
        // The request carries the current session from UserManager, the email as account, and the
        // fixed values bind and EMAIL.
        httpParams.put("sessionId", UserManager.instance().getSessionId());
        httpParams.put("account", email);
        httpParams.put("operationType", "bind");
        httpParams.put("type", "EMAIL");
        // CacheMode.NO_CACHE keeps the request from being answered from cache, so each call
        // reaches the server.
        addDispose(mModel.doPost(SEND_CAPTCHA, httpParams, CacheMode.NO_CACHE, new SimpleCallBack<SendCaptchaEntity>() {

            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            // Failures are logged and passed to accidentalHandingUtil. The view is not moved off
            // the current step.
            @Override
            public void onError(ApiException e) {

                LogUtils.d("error : " + e.toString());
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            // Only advances the view. The returned entity is logged but not otherwise read.
            @Override
            public void onSuccess(SendCaptchaEntity sendCaptchaEntity) {
                LogUtils.d("onSuccess : "+sendCaptchaEntity.toString());
                mRootView.goConfirm();
            }
        }, 30000L, 30000L, 30000L));
    }

    /**
     * Runs the base teardown first, then drops the references to the error handler, app manager,
     * image loader and Application.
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
