/*
 * Activity-scoped model for RegisteredContract that carries an injected Gson and Application,
 * while the constructor takes the repository manager but keeps no reference to it.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.RegisteredContract;

import javax.inject.Inject;

@ActivityScope
public class RegisteredModel extends BaseModel implements RegisteredContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisteredModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so a destroyed model no longer holds these references.
        this.mGson = null;
        this.mApplication = null;
    }
}
