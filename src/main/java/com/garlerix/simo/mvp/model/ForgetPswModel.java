/*
 * Activity-scoped model that gets Gson and Application by field injection and drops both
 * references in onDestroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.ForgetPswContract;

import javax.inject.Inject;

@ActivityScope
public class ForgetPswModel extends BaseModel implements ForgetPswContract.Model {
    
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public ForgetPswModel(IRepositoryManager repositoryManager) {
    }
    
    @Override
    public void onDestroy() {
        // The parent cleanup runs before the fields are cleared. After this, mGson and
        // mApplication are null for any later caller.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
