/*
 * Drives the first phone-binding step: it asks the server to send an SMS code to the entered
 * number and, on success, tells the view to move to the confirmation step. The request goes
 * through the model's doPost with the current session id attached, and its subscription is added
 * to the presenter's disposables through addDispose. Loading is shown and hidden around the
 * request, and failures go to the injected AccidentalHandingUtil.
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
import com.garlerix.simo.mvp.contract.MobileNumLinkContract;
import com.garlerix.simo.mvp.model.entity.SendCaptchaEntity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MobileNumLinkPresenter extends BasePresenter<MobileNumLinkContract.Model, MobileNumLinkContract.View> {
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
     * The same relative path the confirmation presenter uses to resend a code.
     */
    public static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";

    @Inject
    public MobileNumLinkPresenter(MobileNumLinkContract.Model model, MobileNumLinkContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns early when the view is null. Unlike the confirmation presenter's resend, it uses the
     * doPost overload without a CacheMode or extra values. It has no busy guard, so with a live
     * view each call posts a request.
     */
    public void requestMobileNumSendSMS(String ccCodeContent,String phoneContent) {
        if (mRootView == null) return;

        HttpParams params = new HttpParams();
        params.put("sessionId", UserManager.instance().getSessionId());
        params.put("account",phoneContent);
        params.put("cc",ccCodeContent);
        /* bind表示绑定 */
        params.put("operationType","bind");
        params.put("type","PHONE");

        addDispose(mModel.doPost(SEND_CAPTCHA, params, new SimpleCallBack<SendCaptchaEntity>() {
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
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(SendCaptchaEntity bindEmailOrPhoneEntity) {
                LogUtils.d("onSuccess" + " : " + bindEmailOrPhoneEntity.toString());
                // Navigation to the confirmation step happens only in onSuccess and never after
                // onError.
                mRootView.goConfirm();
            }
        }));
    }

    /**
     * Base teardown runs first; then the four framework references are dropped.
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
