/*
 * Activity-scoped model that keeps an injected Gson and Application next to the repository manager
 * handed to its base class, and drops both on destroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.AboutContract;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the fields after the base teardown stops the model from holding the Application
        // once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
