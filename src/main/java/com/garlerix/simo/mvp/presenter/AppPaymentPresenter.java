package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.AppPaymentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped presenter for the app-pass header of the payment screen; the host activity fills
 * the fragment through setData, so it holds only injected collaborators.
 */
@ActivityScope
public class AppPaymentPresenter extends BasePresenter<AppPaymentContract.Model, AppPaymentContract.View> {
    /**
     * Dagger sets these four fields after the constructor has run, so none of them may be used
     * inside it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AppPaymentPresenter(AppPaymentContract.Model model, AppPaymentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references so the presenter stops
        // holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
