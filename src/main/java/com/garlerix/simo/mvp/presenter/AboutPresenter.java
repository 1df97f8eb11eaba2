package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.AboutContract;

import javax.inject.Inject;

/**
 * Presenter for the about screen; the screen only shows versions, so it holds the model and view.
 */
@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    /**
     * Set by Dagger only after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    Application mApplication;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference after the base teardown.
        this.mApplication = null;
    }
}
