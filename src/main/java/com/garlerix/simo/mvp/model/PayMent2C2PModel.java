/*
 * Activity-scoped model keeping a Gson and the Application, which arrive through field injection
 * after construction and are released on teardown.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.PayMent2C2PContract;

import javax.inject.Inject;

@ActivityScope
public class PayMent2C2PModel extends BaseModel implements PayMent2C2PContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayMent2C2PModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are set to null once the base class has finished its own onDestroy, so
        // the model must not be used afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
