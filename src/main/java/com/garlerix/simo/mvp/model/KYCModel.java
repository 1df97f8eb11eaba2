/*
 * Activity-scoped KYCContract model holding an injected Gson and Application. Both are unset until
 * injection runs after construction. onDestroy nulls them once the base cleanup is done.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.KYCContract;

import javax.inject.Inject;

@ActivityScope
public class KYCModel extends BaseModel implements KYCContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public KYCModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
