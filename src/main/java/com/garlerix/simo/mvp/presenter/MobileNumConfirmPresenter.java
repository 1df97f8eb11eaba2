/*
 * Drives the phone-binding step where the user enters an SMS code: it can request a new code, then
 * verify the entered code and, only if verification succeeds, bind the number to the current
 * session's account. Each request goes through the model's doPost, its subscription is registered
 * with addDispose, and the view shows loading until the request completes.
 * requestMobileNumVerifyCode chains into requestMobileNumConfirm from its success callback. A busy
 * flag set by the verify call makes further verify calls return while that request is in flight.
 * Every onError callback hands the ApiException to the injected AccidentalHandingUtil, which shows
 * a dialog.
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
import com.garlerix.simo.app.utils.AntiBooleanRepeatUtil;
import com.garlerix.simo.mvp.contract.MobileNumConfirmContract;
import com.garlerix.simo.mvp.model.entity.BindEmailOrPhoneEntity;
import com.garlerix.simo.mvp.model.entity.SendCaptchaEntity;
import com.garlerix.simo.mvp.model.entity.VerifyCaptchaEntity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MobileNumConfirmPresenter extends BasePresenter<MobileNumConfirmContract.Model, MobileNumConfirmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Receives the ApiException from every failed request in this presenter.
     */
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    /**
     * Relative endpoint paths handed to the model's doPost: SEND_CAPTCHA requests a code,
     * CHECK_CAPTCHA verifies it, and BIND_EMAIL_PHONE performs the bind.
     */
    public static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";
    public static final String BIND_EMAIL_PHONE = "user/userDetail/bindEmailorPhone";
    public static final String CHECK_CAPTCHA = "user/account/checkCaptcha";
    /**
     * Busy flag for the verify call. It is set when verification starts and reset in that
     * request's onCompleted, so verify calls made in between are dropped.
     */
    AntiBooleanRepeatUtil repeatUtil = new AntiBooleanRepeatUtil();

    @Inject
    public MobileNumConfirmPresenter(MobileNumConfirmContract.Model model, MobileNumConfirmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Verifies the entered code against CHECK_CAPTCHA without a sessionId and, on success, reuses
     * the same three inputs to call requestMobileNumConfirm. A null view makes it return before
     * the busy flag is touched.
     */
    public void requestMobileNumVerifyCode(String phoneContent, String ccCodeContent, String confirmCode) {
        if (mRootView == null) return;

        // 请求进行中时重复的绑定直接忽略
        if (repeatUtil.isRepeat()) return;
        // Must come after the isRepeat check and before the request is posted, so that a second
        // call made while this one runs sees the flag set.
        repeatUtil.startWork();

        HttpParams params = new HttpParams();
        /* 校验码验证，绑定 */
        params.put("account", phoneContent);
        params.put("captcha", confirmCode);
        params.put("cc",ccCodeContent);
        /* bind表示绑定 */
        params.put("operationType","bind");
        params.put("type","PHONE");

        addDispose(mModel.doPost(CHECK_CAPTCHA, params, new SimpleCallBack<VerifyCaptchaEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
                // Clears the busy flag when the verify request finishes. The bind request started
                // from onSuccess is not covered by the flag.
                repeatUtil.resetValue();
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.d("error : " + e.toString());
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(VerifyCaptchaEntity bindEmailOrPhoneEntity) {
                LogUtils.d("onSuccess" + " : " + bindEmailOrPhoneEntity.toString());
                // Passes the original arguments on, so the bind request carries the same account,
                // country code and captcha that were just verified.
                requestMobileNumConfirm(phoneContent,ccCodeContent,confirmCode);
            }
        }));
    }

    /**
     * Posts the bind request with the current session id added to the same fields the verify call
     * sent. It neither checks nor sets the busy flag.
     */
    public void requestMobileNumConfirm(String phoneContent, String ccCodeContent, String confirmCode) {
        if (mRootView == null) return;

        HttpParams params = new HttpParams();
        /* 校验码验证，绑定 */
        params.put("account", phoneContent);
        params.put("captcha", confirmCode);
        params.put("cc",ccCodeContent);
        params.put("sessionId", UserManager.instance().getSessionId());
        /* bind表示绑定 */
        params.put("operationType","bind");
        params.put("type","PHONE");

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
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(BindEmailOrPhoneEntity bindEmailOrPhoneEntity) {
                // The view is told first, then local state is updated. The stored mobile number is
                // the country code and number joined with no separator; for example, cc "1" and
                // phone "5550100" give "15550100".
                mRootView.bindSuccess();
                LogUtils.d("setAccountMobileNum : +" + ccCodeContent + phoneContent);
                AccountBindManager.instance().setAccountMobileNum(ccCodeContent + phoneContent);
                AccountBindManager.instance().setMobileBinded(true);
                // Only a non-empty nickname in the response replaces the cached user's nickname.
                // The changed UserEntity is then posted on the event bus so that subscribers
                // refresh.
                if (!TextUtils.isEmpty(bindEmailOrPhoneEntity.getNickName())) {
                    String nickName = bindEmailOrPhoneEntity.getNickName();
                    UserEntity userEntity = UserManager.instance().getUserEntity();
                    userEntity.setNickname(nickName);
                    /* 通知订阅者更新昵称 */
                    EventBusManager.getInstance().post(userEntity);
                }

                // Updates the saved-account record with the number and country code kept separate
                // and the type PHONE, using the view's activity as the context.
                AccountSaveUtil accountSaveUtil = new AccountSaveUtil(mRootView.getActivity());
                accountSaveUtil.modifySavedAccount(phoneContent,ccCodeContent, "PHONE");
            }
        }));
    }

    /**
     * Requests an SMS code for the number with the session id attached and caching disabled. On
     * success the view starts its countdown and opens the keyboard. Apart from the null-view check
     * there is no guard, so each call posts a request.
     */
    public void requestMobileNumSendSMS(String ccCodeContent,String phoneContent) {
        if (mRootView == null) return;

        HttpParams params = new HttpParams();
        params.put("sessionId", UserManager.instance().getSessionId());
        params.put("account", phoneContent);
        params.put("cc",ccCodeContent);
        /* bind表示绑定 */
        params.put("operationType","bind");
        params.put("type","PHONE");

        // This doPost overload also takes a CacheMode and three long values after the callback,
        // which are passed through as given.
        addDispose(mModel.doPost(SEND_CAPTCHA, params, CacheMode.NO_CACHE, new SimpleCallBack<SendCaptchaEntity>() {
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
                LogUtils.d("onSuccess : " + bindEmailOrPhoneEntity);
                mRootView.startCountDown();
                mRootView.showSoftInput();
            }
        }, 10000L, 10000L, 30000L));
    }

    /**
     * Runs the base teardown first, then drops the references to the four framework collaborators.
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
