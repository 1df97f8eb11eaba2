/*
 * Presenter for PayMent2C2PContract that keeps its model, view and four injected helpers without
 * issuing any requests itself. onDestroy runs the base teardown first, then nulls the error
 * handler, app manager, image loader and application references.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.PayMent2C2PContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayMent2C2PPresenter extends BasePresenter<PayMent2C2PContract.Model, PayMent2C2PContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PayMent2C2PPresenter(PayMent2C2PContract.Model model, PayMent2C2PContract.View rootView) {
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
}
