/*
 * Provides ChangePasswordContract.Model with injected Gson and Application references that are
 * dropped in onDestroy().
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.ChangePasswordContract;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the repository manager from its graph here and injects the two fields only
     * after construction.
     */
    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this runs both fields are null and must not be used again.
        mGson = null;
        mApplication = null;
    }
}
