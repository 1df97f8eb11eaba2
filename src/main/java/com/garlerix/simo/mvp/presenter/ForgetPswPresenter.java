/*
 * Presenter for the password reset screen that adds four injected framework objects to its base
 * class and clears them again when destroyed.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.ForgetPswContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @ClassName ForgetPswPresenter
 * @Description 重置密码activity
 */
@ActivityScope
public class ForgetPswPresenter extends BasePresenter<ForgetPswContract.Model, ForgetPswContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPswPresenter(ForgetPswContract.Model model, ForgetPswContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the references are dropped so the presenter no longer holds
     * the application or the other objects. Any use of these fields after this point sees null.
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
