/*
 * Asks the server to send a verification code for binding a phone number, and moves the view
 * through that request. requestMobileNumSendSMS builds form parameters from the current session
 * id, the country code and the number, and posts them through the model. The callback shows
 * loading on start and hides it on completion. It passes errors to accidentalHandingUtil to show a
 * dialog, and calls goConfirm on success. The request's Disposable is registered with the base
 * presenter, and onDestroy also drops four injected references.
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
import com.garlerix.simo.mvp.contract.MobileNumModifyContract;
import com.garlerix.simo.mvp.model.entity.SendCaptchaEntity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per fragment-scoped component.
 */
@FragmentScope
public class MobileNumModifyPresenter extends BasePresenter<MobileNumModifyContract.Model, MobileNumModifyContract.View> {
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
     * A relative path handed to mModel.doPost on each request.
     */
    public static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";

    @Inject
    public MobileNumModifyPresenter(MobileNumModifyContract.Model model, MobileNumModifyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * cc and phoneNumber are not checked here; whatever the caller passes is sent, and any
     * rejection from the server comes back through onError.
     */
    public void requestMobileNumSendSMS(String cc, String phoneNumber) {
        // With no view attached, no request is built or sent, because every callback below calls
        // mRootView.
        if (mRootView == null) {
            return;
        }

        HttpParams httpParams = new HttpParams();
        // The session id is read at call time from the shared UserManager instance, not cached.
        httpParams.put("sessionId", UserManager.instance().getSessionId());
        httpParams.put("account", phoneNumber);
        httpParams.put("cc", cc);
        // These two fixed values make this request a phone-type bind rather than another captcha
        // operation.
        httpParams.put("operationType", "bind");
        httpParams.put("type", "PHONE");
        String path = SEND_CAPTCHA;
        // doPost returns a Disposable that can cancel the call while it is still in flight.
        Disposable disposable = mModel.doPost(path, httpParams,
                new SimpleCallBack<SendCaptchaEntity>() {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("error : " + e.toString());
                        // Failures are logged and then shown as a dialog by accidentalHandingUtil;
                        // the view is not told, and goConfirm is not called.
                        accidentalHandingUtil.doApiExceptionActionWithDialog(e);
                    }

                    @Override
                    public void onSuccess(SendCaptchaEntity message) {
                        LogUtils.d("onSuccess : " + message.toString());
                        // Only a successful response moves the view to the confirm step.
                        mRootView.goConfirm();
                    }
                });
        // Registers the request with the base presenter so its teardown can dispose it.
        addDispose(disposable);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, before the references it may still use are dropped.
        super.onDestroy();
        // Only these four are cleared; accidentalHandingUtil keeps its reference.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
