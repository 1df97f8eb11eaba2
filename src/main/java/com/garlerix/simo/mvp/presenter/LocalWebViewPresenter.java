/*
 * Presenter for a local web view screen that adds no behaviour of its own, only holding four
 * injected helpers and dropping them when destroyed.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.LocalWebViewContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ActivityScope lets one instance be shared within a single activity's component instead of being
 * rebuilt on each request.
 */
@ActivityScope
public class LocalWebViewPresenter extends BasePresenter<LocalWebViewContract.Model, LocalWebViewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The model and view go to BasePresenter; the four fields stay null until the members injector
     * or factory sets them.
     */
    @Inject
    public LocalWebViewPresenter(LocalWebViewContract.Model model, LocalWebViewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then the helper references are cleared so the presenter no
     * longer holds the Application or other objects after the screen ends.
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
