/*
 * Provides ChangeAccountContract.Model with injected Gson and Application references and drops
 * them in onDestroy().
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.ChangeAccountContract;

import javax.inject.Inject;

@ActivityScope
public class ChangeAccountModel extends BaseModel implements ChangeAccountContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger calls this with a repository manager from the graph and sets the two fields only
     * after it returns.
     */
    @Inject
    public ChangeAccountModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call both fields are null and must not be used.
        mGson = null;
        mApplication = null;
    }
}
