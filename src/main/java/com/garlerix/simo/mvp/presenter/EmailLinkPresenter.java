/*
 * Runs the first step of binding an email to the signed-in account. requestEmailLinkStatus posts
 * the session id and the email to the send-captcha path with caching disabled. Only on success
 * does it tell the view to move to the confirmation step, where the user enters the code. Errors
 * go to the dialog variant of the injected exception handler, and loading is shown on start and
 * hidden on completion.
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
import com.garlerix.simo.mvp.contract.EmailLinkContract;
import com.garlerix.simo.mvp.model.entity.SendCaptchaEntity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class EmailLinkPresenter extends BasePresenter<EmailLinkContract.Model, EmailLinkContract.View> {
    /**
     * Relative path of the request that starts this step. Its parameters are session id, account,
     * operationType and type.
     */
    public static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";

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

    @Inject
    public EmailLinkPresenter(EmailLinkContract.Model model, EmailLinkContract.View rootView) {
        super(model, rootView);
    }

    // 通过邮箱绑定账号—第一步
    public void requestEmailLinkStatus(String email) {
        // A detached view ends the call before any request is built or sent.
        if (mRootView == null) {
            return;
        }

        HttpParams params = new HttpParams();
        // The session id is read from UserManager each time this method is called.
        params.put("sessionId", UserManager.instance().getSessionId());
        params.put("account", email);
        params.put("operationType", "bind");
        params.put("type", "EMAIL");

        // NO_CACHE means a repeated call goes to the network again instead of returning a cached
        // response, so each press issues a new request.
        addDispose(mModel.doPost(SEND_CAPTCHA, params, CacheMode.NO_CACHE,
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
                        accidentalHandingUtil.doApiExceptionActionWithDialog(e);
                    }

                    @Override
                    public void onSuccess(SendCaptchaEntity bean) {
                        LogUtils.d("onSuccess : " + bean.toString());
                        // The view switches to the confirmation step only after the server accepts
                        // the request. Nothing from the response body is passed on.
                        mRootView.goConfirm();
                    }
                }, 30000L, 30000L, 30000L));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
