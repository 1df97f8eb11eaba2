/*
 * Drives the identity check screen. sendSMS posts a country code and phone number to request a
 * code; submitUserCertification posts the full name, ID number, code and phone, then on success
 * opens PayResultActivity and finishes the current activity. Each request has its own busy flag,
 * set before the call and cleared in the callback's onCompleted, so a repeat call made while that
 * request is in flight is dropped.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.entity.BaseEntity;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.KYCContract;
import com.garlerix.simo.mvp.ui.activity.PayResultActivity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class KYCPresenter extends BasePresenter<KYCContract.Model, KYCContract.View> {
    /**
     * True while an SMS request is in flight; any further sendSMS call returns at once until
     * onCompleted sets it back to false.
     */
    private   boolean isSending=false;
    private static final String CERTIFICATE_SENDSMS = "user/certificate/sendSms";
    private static final String CERTIFICATE_SUBMITUSERCERTIFICATION = "user/certificate/submitUserCertification";
    /**
     * The same kind of guard for submitUserCertification; unlike isSending it has package access.
     */
    boolean isSubmiting=false;

    @Inject
    AccidentalHandingUtil accidentalHandingUtil;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public KYCPresenter(KYCContract.Model model, KYCContract.View rootView) {
        super(model, rootView);
    }

    public <T> void sendSMS(String cc, String phone) {

        if(isSending){
            return;
        }

        isSending=true;

        HttpParams params = new HttpParams();
        params.put("cc",cc);
        params.put("phone",phone);
        // The callback runs the flag and view updates; the returned Disposable is registered with
        // addDispose below so the request is tied to the presenter.
        Disposable disposable = mModel.doPost(CERTIFICATE_SENDSMS, params, new SimpleCallBack<BaseEntity>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                isSending=false;
            }

            @Override
            public void onError(ApiException e) {
                // On failure the error is handed to the utility's dialog handling, and then the
                // view is told to reset its countdown.
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
                mRootView.resetCountDown();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
            }
        });
        addDispose(disposable);

    }


    public void submitUserCertification(String fullName,String idNumber,String captcha,String cc,String phone){
        if (isSubmiting){
            return;
        }
        isSubmiting = true;
        HttpParams params = new HttpParams();
        params.put("fullName",fullName);
        params.put("idNumber",idNumber);
        params.put("captcha",captcha);
        params.put("cc",cc);
        params.put("phone",phone);
        Disposable disposable = mModel.doPost(CERTIFICATE_SUBMITUSERCERTIFICATION, params, new SimpleCallBack<BaseEntity>() {

            @Override
            public void onStart() {
                // The loading indicator shown here is hidden in onCompleted together with clearing
                // the flag.
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                isSubmiting = false;
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {

                Intent intent=new Intent(mRootView.getActivity(), PayResultActivity.class);
                // Passes isFromKYC=true as an extra on the intent for the result activity.
                intent.putExtra("isFromKYC",true);
                ArmsUtils.startActivity(intent);
                // The current activity is finished after the result activity has been started, so
                // pressing back does not return to it.
                mRootView.getActivity().finish();
            }
        });
        addDispose(disposable);
    }
    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then four injected references are dropped;
        // accidentalHandingUtil is not cleared here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
