/*
 * Asks the server whether an email account exists during registration, and moves the view on when
 * a response comes back. checkAccountExists returns early while repeatUtil reports a repeat.
 * Otherwise it posts the account with type EMAIL to a fixed endpoint with caching off. On start it
 * shows loading; on completion it resets the guard and hides loading. API errors go to
 * accidentalHandingUtil, and a non-null result calls goNext. onDestroy runs the base teardown,
 * then clears the error handler, app manager, image loader and application references.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AntiBooleanRepeatUtil;
import com.garlerix.simo.mvp.contract.RegisteredEmailContract;
import com.garlerix.simo.mvp.model.entity.CheckAccountExistsEntity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RegisteredEmailPresenter extends BasePresenter<RegisteredEmailContract.Model,RegisteredEmailContract.View> {

    /**
     * Endpoint path passed to mModel.doPost for the existence check.
     */
    private static final String CHECK_ACCOUNT_EXISTS = "user/userDetail/checkAccountExists";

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
     * One guard per presenter. isRepeat is checked first, startWork is called before the request,
     * and resetValue is called in onCompleted, so a call made in between returns at the first
     * check.
     */
    AntiBooleanRepeatUtil repeatUtil = new AntiBooleanRepeatUtil();

    @Inject
    public RegisteredEmailPresenter(RegisteredEmailContract.Model model, RegisteredEmailContract.View rootView) {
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


    public void checkAccountExists(String account) {
        if(repeatUtil.isRepeat()){
            return;
        }
        // UserManager's base parameters are set from mApplication only when isCommonInitSuccess
        // returns true. This runs before startWork, so the guard is not yet set during it.
        if(UserManager.instance().isCommonInitSuccess()){
            UserManager.instance().initBaseParam(mApplication);
        }
        repeatUtil.startWork();
        HttpParams params = new HttpParams();
        params.put("account",account);
        params.put("type","EMAIL");
        mModel.doPost(CHECK_ACCOUNT_EXISTS, params, CacheMode.NO_CACHE, new SimpleCallBack<CheckAccountExistsEntity>() {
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
            public void onSuccess(CheckAccountExistsEntity checkAccountExistsEntity) {
                // A null body leaves the view where it is, and the entity's contents are never
                // read.
                if(checkAccountExistsEntity != null){
                    mRootView.goNext();
                }
            }
        });
    }
}
