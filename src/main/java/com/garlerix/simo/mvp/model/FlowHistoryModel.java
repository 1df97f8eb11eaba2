/*
 * Activity-scoped model that gets Gson and Application by field injection and clears both
 * references when it is destroyed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.FlowHistoryContract;

import javax.inject.Inject;

@ActivityScope
public class FlowHistoryModel extends BaseModel implements FlowHistoryContract.Model {
    
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public FlowHistoryModel(IRepositoryManager repositoryManager) {
    }
    
    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled. Any use of mGson or mApplication after
        // onDestroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
