/*
 * Activity-scoped model with a no-argument constructor. It receives Gson and Application only
 * through field injection and clears them in onDestroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.FlowRechargeContract;

import javax.inject.Inject;

@ActivityScope
public class FlowRechargeModel extends BaseModel implements FlowRechargeContract.Model {
    
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public FlowRechargeModel() {
    }
    
    @Override
    public void onDestroy() {
        // The parent cleanup runs before the fields are nulled. Nothing should read mGson or
        // mApplication afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
