package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.ChooseSimContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChooseSimPresenter extends BasePresenter<ChooseSimContract.Model, ChooseSimContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChooseSimPresenter(ChooseSimContract.Model model, ChooseSimContract.View rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy() runs first while the injected collaborators are still set. The fields are
     * cleared afterwards so the destroyed presenter stops referencing the Application and
     * managers. Any use of these fields after this point sees null.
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
