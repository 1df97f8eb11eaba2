/*
 * Activity-scoped model that holds a Gson and the Application, both assigned by field injection
 * only after its constructor has run.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.OnlineSupportContract;

import javax.inject.Inject;

@ActivityScope
public class OnlineSupportModel extends BaseModel implements OnlineSupportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OnlineSupportModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references after the base teardown means any later use of this model meets
        // null instead of the shared objects.
        this.mGson = null;
        this.mApplication = null;
    }
}
