/*
 * Fragment-scoped model holding a Gson and the Application, which are injected into fields after
 * the constructor runs and released in onDestroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.RegVerifiCodeContract;

import javax.inject.Inject;

@FragmentScope
public class RegVerifiCodeModel extends BaseModel implements RegVerifiCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegVerifiCodeModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the base teardown means the model must not be used once
        // destroyed, since its dependencies are then null.
        this.mGson = null;
        this.mApplication = null;
    }
}
