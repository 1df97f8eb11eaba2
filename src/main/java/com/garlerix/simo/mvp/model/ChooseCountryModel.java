/*
 * Provides ChooseCountryContract.Model with injected Gson and Application references and releases
 * both in onDestroy().
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.ChooseCountryContract;

import javax.inject.Inject;

@ActivityScope
public class ChooseCountryModel extends BaseModel implements ChooseCountryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger passes a repository manager from its graph and injects mGson and mApplication only
     * after this constructor returns.
     */
    @Inject
    public ChooseCountryModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null from this point and must not be used.
        mGson = null;
        mApplication = null;
    }
}
