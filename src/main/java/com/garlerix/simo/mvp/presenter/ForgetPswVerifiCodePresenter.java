/*
 * Presenter for the forgot-password verification-code step: it asks the server to send a code,
 * then checks the code the user enters. Both requests go through mModel.doPost with HttpParams.
 * Each callback shows loading on start, hides it and resets repeatUtil on completion, passes any
 * ApiException to accidentalHandingUtil, and tells the view what to do next on success. repeatUtil
 * is the state both requests share. The email and mobile check methods differ only in the cc and
 * type they forward to checkCaptcha.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AntiBooleanRepeatUtil;
import com.garlerix.simo.mvp.contract.ForgetPswVerifiCodeContract;
import com.garlerix.simo.mvp.model.entity.VerifyCaptchaEntity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @ClassName ForgetPswVerifiCodePresenter
 * @Description 忘记密码验证code
 */
@FragmentScope
public class ForgetPswVerifiCodePresenter extends BasePresenter<ForgetPswVerifiCodeContract.Model, ForgetPswVerifiCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Receives every ApiException raised by both requests.
     */
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;
    /**
     * Created here rather than injected, so each presenter has its own guard. startWork is called
     * before each request, and resetValue is called in each onCompleted.
     */
    AntiBooleanRepeatUtil repeatUtil = new AntiBooleanRepeatUtil();
    /**
     * These are the paths posted to by sendCaptcha and by checkCaptcha respectively.
     */
    private static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";
    private static final String ACCOUNT_CHECKCAPTCHA = "user/account/checkCaptcha";

    @Inject
    public ForgetPswVerifiCodePresenter(ForgetPswVerifiCodeContract.Model model, ForgetPswVerifiCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发送短信验证码
     */
    public void sendCaptcha(String mobileOrEmail, String cc) {
        // When this is true the method returns without sending anything and leaves the view
        // untouched.
        if(repeatUtil.isRepeat()){ //重复点击
            return;
        }
        repeatUtil.startWork();
        // The request always carries operationType forgetPassword and type PHONE, whatever
        // mobileOrEmail holds. cc is always added, even when empty, unlike in checkCaptcha.
        HttpParams params = new HttpParams();
        params.put("account", mobileOrEmail);
        params.put("cc", cc);
        params.put("operationType", "forgetPassword");
        params.put("type", "PHONE");
        // This overload also takes CacheMode.NO_CACHE, so a send request is not answered from a
        // cache. The three 30000L values at the end are passed straight to doPost.
        mModel.doPost(SEND_CAPTCHA, params, CacheMode.NO_CACHE, new SimpleCallBack<VerifyCaptchaEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                // The guard is cleared before loading is hidden, so the user can request again
                // once this request completes.
                repeatUtil.resetValue();
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(VerifyCaptchaEntity t) {
                // The countdown starts only on success, so a failed send leaves the view ready for
                // another try.
                mRootView.startCountDown();
                mRootView.showSoftInput();
            }
        }, 30000L, 30000L, 30000L);
    }

    /**
     * 检查邮件类型的验证code
     */
    public void checkEmailCaptcha(String account, String captcha) {
        checkCaptcha(account, "", captcha, "EMAIL");
    }

    /**
     * 检查手机类型的验证code
     */
    public void checkMobileCaptcha(String mobile, String cc, String captcha) {
        checkCaptcha(mobile, cc, captcha, "PHONE");
    }

    /**
     * Example: checkEmailCaptcha("acc", "1234") posts account acc, captcha 1234, operationType
     * forgetPassword and type EMAIL, with no cc because the empty string passes TextUtils.isEmpty.
     * checkMobileCaptcha("acc", "86", "1234") adds cc 86 and sends type PHONE.
     */
    public void checkCaptcha(String account, String cc, String captcha, String type) {
        repeatUtil.startWork();
        HttpParams httpParams = new HttpParams();
        httpParams.put("account", account);
        httpParams.put("captcha", captcha);
        if(!TextUtils.isEmpty(cc)) {
            httpParams.put("cc", cc);
        }
        httpParams.put("operationType", "forgetPassword");
        httpParams.put("type", type);

        // This uses the doPost overload without a cache mode or the three 30000L values.
        mModel.doPost(ACCOUNT_CHECKCAPTCHA, httpParams, new SimpleCallBack<VerifyCaptchaEntity>() {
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
            public void onSuccess(VerifyCaptchaEntity v) {
                // Only a successful check moves the view on; after an error the user stays on this
                // step.
                mRootView.gotoCheckPswPage();
            }
        });
    }



    /**
     * accidentalHandingUtil and repeatUtil are left as they are.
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
