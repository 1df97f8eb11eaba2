/*
 * Activity-scoped model constructed from an IRepositoryManager, receiving Gson and the Application
 * by field injection and dropping both when destroyed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.MobileNumberContract;

import javax.inject.Inject;

@ActivityScope
public class MobileNumberModel extends BaseModel implements MobileNumberContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MobileNumberModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
