/*
 * Activity-scoped model for the app payment contract that holds an injected Gson and Application
 * beside its repository manager and releases both on destroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.AppPaymentContract;

import javax.inject.Inject;

@ActivityScope
public class AppPaymentModel extends BaseModel implements AppPaymentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppPaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown so the destroyed model no longer keeps the
        // Application reachable.
        this.mGson = null;
        this.mApplication = null;
    }
}
