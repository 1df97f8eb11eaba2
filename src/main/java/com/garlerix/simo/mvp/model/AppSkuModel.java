/*
 * Activity-scoped model for the app SKU contract that carries an injected Gson and Application
 * beside its repository manager and releases both on destroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.AppSkuContract;

import javax.inject.Inject;

@ActivityScope
public class AppSkuModel extends BaseModel implements AppSkuContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppSkuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after the base teardown stops the destroyed model from keeping the Application
        // reachable.
        this.mGson = null;
        this.mApplication = null;
    }
}
