/*
 * Resets a forgotten password for an account using a verification code. doRetrievePassword builds
 * the request parameters, choosing email or phone verification depending on whether a country code
 * was given. It posts them through the model and closes the hosting activity on success. Loading
 * is shown and hidden from the request callbacks, errors go to the accidental-handling utility,
 * and onDestroy clears four injected references.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.utils.EncryptUtils;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.CheckNewPswContract;
import com.garlerix.simo.mvp.model.entity.RetrievePswEntity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance is shared within a fragment-scoped component, and its view belongs to a fragment
 * whose activity is finished on success.
 */
@FragmentScope
public class CheckNewPswPresenter extends BasePresenter<CheckNewPswContract.Model, CheckNewPswContract.View> {

    private static final String USERDETAIL_RETRIEVEPASSWORD = "user/userDetail/retrievePassword";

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
    public CheckNewPswPresenter(CheckNewPswContract.Model model, CheckNewPswContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 找回密码
     *
     * @param account
     * @param captcha
     * @param password
     */
    public void doRetrievePassword(String account,String cc, String captcha, String password) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("captcha", captcha);
        // Only the new password is hashed with MD5; the account and captcha are sent as given.
        params.put("password", EncryptUtils.md5(password));
        // cc decides the type. Null or "" sends EMAIL with no cc field, while a value such as "44"
        // adds cc=44 and sends PHONE.
        if (TextUtils.isEmpty(cc)){
            params.put("type", "EMAIL");//验证码类型：EMAIL 邮箱；PHONE 手机号码
        }else{
            params.put("cc",cc);
            params.put("type", "PHONE");
        }
        mModel.doPost(USERDETAIL_RETRIEVEPASSWORD, params, new SimpleCallBack<RetrievePswEntity>() {
            @Override
            public void onError(ApiException e) {
                // Error display is left entirely to the utility.
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            // The response body is not read; success alone finishes the whole activity, not just
            // the fragment.
            @Override
            public void onSuccess(RetrievePswEntity startSearchDevice) {
                //更新密码成功
                mRootView.getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // After the base class teardown, clears the error handler, app manager, image loader and
        // application references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
