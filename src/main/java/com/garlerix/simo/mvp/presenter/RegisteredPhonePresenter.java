/*
 * Asks the server to send a registration captcha to a phone number and shows a dialog when the
 * request succeeds. sendCaptcha returns early while repeatUtil reports a repeat. Otherwise it sets
 * the guard, may initialise UserManager's base parameters, and posts the account, country code,
 * operation type and PHONE type without caching. Loading is shown on start; the guard is reset and
 * loading hidden on completion. API errors go to accidentalHandingUtil. onDestroy clears four
 * framework references after the base teardown.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.text.format.DateUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AntiBooleanRepeatUtil;
import com.garlerix.simo.mvp.contract.RegisteredPhoneContract;
import com.garlerix.simo.mvp.model.entity.SendCaptchaEntity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RegisteredPhonePresenter extends BasePresenter<RegisteredPhoneContract.Model,RegisteredPhoneContract.View> {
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
     * One guard per presenter. isRepeat is checked, startWork is called before the request, and
     * resetValue is called in onCompleted; a call in between returns at the first check.
     */
    AntiBooleanRepeatUtil repeatUtil = new AntiBooleanRepeatUtil();
    private static final String SEND_CAPTCHA = "user/userDetail/sendCaptcha";

    @Inject
    public RegisteredPhonePresenter(RegisteredPhoneContract.Model model, RegisteredPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void sendCaptcha(String account,String cc){
        if(repeatUtil.isRepeat()){
            return;
        }
        // The guard is set before the UserManager step here, so it is already marked while base
        // parameters are initialised.
        repeatUtil.startWork();
        // Base parameters are initialised from mApplication only when isCommonInitSuccess returns
        // true.
        if(UserManager.instance().isCommonInitSuccess()){
            UserManager.instance().initBaseParam(mApplication);
        }
        HttpParams params = new HttpParams();
        params.put("account",account);
        params.put("cc",cc);
        // The operationType and type values are fixed, so the only inputs that vary are the
        // account and the country code.
        params.put("operationType","firstRegister");
        params.put("type","PHONE");
        // The three trailing arguments are each 30 * DateUtils.SECOND_IN_MILLIS, which is 30 *
        // 1000 = 30000 ms.
        mModel.doPost(SEND_CAPTCHA, params, CacheMode.NO_CACHE, new SimpleCallBack<SendCaptchaEntity>() {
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
            public void onSuccess(SendCaptchaEntity sendCaptchaEntity) {
                // The dialog is shown for any success, and the returned entity, even null, is not
                // read.
                mRootView.showSendCaptchaDialog();
            }
        },30 * DateUtils.SECOND_IN_MILLIS,30 * DateUtils.SECOND_IN_MILLIS,30 * DateUtils.SECOND_IN_MILLIS);
    }
}
