/*
 * Activity-scoped model whose Gson and Application come from field injection. It releases both
 * references when destroyed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.FlowRecordContract;

import javax.inject.Inject;

@ActivityScope
public class FlowRecordModel extends BaseModel implements FlowRecordContract.Model {
    
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public FlowRecordModel(IRepositoryManager repositoryManager) {
    }
    
    @Override
    public void onDestroy() {
        // The parent's onDestroy runs before the two fields are nulled. Any later use of mGson or
        // mApplication finds null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
