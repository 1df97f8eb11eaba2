/*
 * Presenter for the recharge screen. It is built with its model and view, then receives four
 * helpers by field injection, and onDestroy drops them again.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.FlowRechargeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 充值页面的Presenter
 */
@ActivityScope
public class FlowRechargePresenter extends BasePresenter<FlowRechargeContract.Model, FlowRechargeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FlowRechargePresenter(FlowRechargeContract.Model model, FlowRechargeContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The base teardown runs first. The four injected references are then nulled so that this
     * presenter no longer keeps them reachable after the screen is destroyed.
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
