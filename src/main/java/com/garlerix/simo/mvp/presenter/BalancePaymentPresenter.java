/*
 * Presenter for a balance payment screen that hands the model and view to BasePresenter and
 * receives four framework helpers by field injection; beyond construction it only releases those
 * helpers when destroyed.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.BalancePaymentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BalancePaymentPresenter extends BasePresenter<BalancePaymentContract.Model, BalancePaymentContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BalancePaymentPresenter(BalancePaymentContract.Model model, BalancePaymentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. The injected helpers are then dropped so they can be
        // collected, and any later use of these fields in this class sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
