package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.PayWebContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped presenter for the pay web page. The page is the payment provider's: the activity
 * loads it and reports what it is told, so there is nothing here to fetch or decide.
 */
@ActivityScope
public class PayWebPresenter extends BasePresenter<PayWebContract.Model, PayWebContract.View> {
    /**
     * These four are set by field injection after the constructor returns, so none can be used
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
    public PayWebPresenter(PayWebContract.Model model, PayWebContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the activity-scoped presenter holds none of these
        // once the activity ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
