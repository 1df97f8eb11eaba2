/*
 * Activity-scoped model that receives Gson and the Application by field injection and drops both
 * references when destroyed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.MineContract;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
