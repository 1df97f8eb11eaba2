/*
 * Activity-scoped model that receives Gson and the Application by field injection after
 * construction and clears both references when destroyed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.PayWebContract;

import javax.inject.Inject;

@ActivityScope
public class PayWebModel extends BaseModel implements PayWebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayWebModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the base teardown has run, the model keeps no reference to the Gson or the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
