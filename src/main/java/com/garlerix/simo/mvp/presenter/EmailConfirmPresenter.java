/*
 * Runs the second stage of binding an email to the signed-in account. requestEmailVerifyCode posts
 * the email and the entered code to the captcha-check path, and only a successful check starts
 * requestEmailConfirm. That call sends the same values plus the UserManager session id to the bind
 * path. When the bind succeeds, the view is notified, AccountBindManager records the email as
 * bound, a nickname returned by the server is written into the shared UserEntity and broadcast on
 * the event bus, and the saved account is rewritten to the email. Both requests are registered
 * through addDispose and toggle the view's loading state.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.AccountBindManager;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.LogUtils;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.mvp.contract.EmailConfirmContract;
import com.garlerix.simo.mvp.model.entity.BindEmailOrPhoneEntity;
import com.garlerix.simo.mvp.model.entity.VerifyCaptchaEntity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class EmailConfirmPresenter extends BasePresenter<EmailConfirmContract.Model, EmailConfirmContract.View> {
    /**
     * Relative path for the captcha check. It receives account, captcha, operationType and type,
     * but no session id.
     */
    public static final String CHECK_CAPTCHA = "user/account/checkCaptcha";

    /**
     * Relative path for the bind request. Unlike the check, it also carries the session id.
     */
    public static final String BIND_EMAIL_PHONE = "user/userDetail/bindEmailorPhone";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Used on both error paths with two different methods: check errors go through the dialog
     * variant, bind errors through the plain one.
     */
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    @Inject
    public EmailConfirmPresenter(EmailConfirmContract.Model model, EmailConfirmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Checks the code first and binds second. Along this path the bind request is issued only from
     * the check's onSuccess, with the same email and code, so a rejected code never reaches the
     * bind path here.
     */
    public void requestEmailVerifyCode(final String email, String confirmCode) {
        // With no attached view the method returns before building parameters, so no request is
        // sent and no loading indicator appears.
        if (mRootView == null) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("account", email);
        params.put("captcha", confirmCode);
        // Both requests send operationType "bind" and type "EMAIL", so the check and the bind
        // describe the same operation to the server.
        params.put("operationType", "bind");
        params.put("type", "EMAIL");

        // addDispose registers the returned subscription with the presenter, so it can be disposed
        // together with the presenter's other work.
        addDispose(mModel.doPost(CHECK_CAPTCHA, params, new SimpleCallBack<VerifyCaptchaEntity>() {
            @Override
            public void onStart() {
                // Each of the two requests shows and hides the loader itself. During a successful
                // flow the indicator is therefore driven twice, once for the check and once for
                // the bind.
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.d("error : " + e.toString());
                // A failed check shows the error through the dialog variant and does not start the
                // bind.
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(VerifyCaptchaEntity bean) {
                LogUtils.d("onSuccess : " + bean.toString());
                // The bind request starts here; the local bind state is set when it succeeds.
                requestEmailConfirm(email, confirmCode);
            }
        }));
    }

    /**
     * Can also be called directly, which skips the check. It sends the session id taken from
     * UserManager at the time of the call.
     */
    public void requestEmailConfirm(String email, String confirmCode) {
        if (mRootView == null) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("account", email);
        params.put("captcha", confirmCode);
        params.put("operationType", "bind");
        params.put("sessionId", UserManager.instance().getSessionId());
        params.put("type", "EMAIL");

        addDispose(mModel.doPost(BIND_EMAIL_PHONE, params, new SimpleCallBack<BindEmailOrPhoneEntity>() {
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
                // A failed bind leaves AccountBindManager, the user entity and the saved account
                // unchanged, because all of those updates happen only in onSuccess.
                accidentalHandingUtil.doApiExceptionAction(e);
            }

            @Override
            public void onSuccess(BindEmailOrPhoneEntity bean) {
                // The view hears about success before the local bind state is written. The bind
                // manager then stores the email and sets the bound flag.
                mRootView.bindSuccess();
                AccountBindManager.instance().setAccountEmail(email);
                AccountBindManager.instance().setEmailBinded(true);

                // The nickname is replaced only when the response carries a non-empty one. The
                // updated shared UserEntity is then posted on the event bus, so its subscribers
                // pick up the new name.
                if (!TextUtils.isEmpty(bean.getNickName())) {
                    String nickName = bean.getNickName();

                    UserEntity userInfo = UserManager.instance().getUserEntity();
                    userInfo.setNickname(nickName);
                    EventBusManager.getInstance().post(userInfo);
                }

                // 修改Account
                AccountSaveUtil accountSaveUtil = new AccountSaveUtil(mRootView.getActivity());
                // Builds AccountSaveUtil from mRootView.getActivity() and rewrites the saved
                // account with the email and type "EMAIL".
                accountSaveUtil.modifySavedAccount(email, "", "EMAIL");
            }
        }));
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
