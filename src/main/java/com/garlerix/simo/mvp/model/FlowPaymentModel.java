/*
 * Activity-scoped model that has Gson and Application injected into its fields and drops both
 * references in onDestroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.FlowPaymentContract;

import javax.inject.Inject;

@ActivityScope
public class FlowPaymentModel extends BaseModel implements FlowPaymentContract.Model {
    
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public FlowPaymentModel(IRepositoryManager repositoryManager) {
    }
    
    @Override
    public void onDestroy() {
        // Calls the parent cleanup first and then nulls the fields. After this, code that reads
        // mGson or mApplication gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
