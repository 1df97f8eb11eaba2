/*
 * Activity-scoped model that gets Gson and Application through field injection and clears both
 * when it is destroyed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.FlowShopContract;

import javax.inject.Inject;

@ActivityScope
public class FlowShopModel extends BaseModel implements FlowShopContract.Model {
    
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public FlowShopModel(IRepositoryManager repositoryManager) {
    }
    
    @Override
    public void onDestroy() {
        // Parent cleanup runs first, and then the fields are nulled. Code running after onDestroy
        // must not rely on mGson or mApplication.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
