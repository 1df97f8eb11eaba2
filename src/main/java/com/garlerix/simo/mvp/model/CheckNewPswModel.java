/*
 * Provides CheckNewPswContract.Model with injected Gson and Application references and clears both
 * in onDestroy().
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.CheckNewPswContract;

import javax.inject.Inject;

/**
 * Uses a fragment scope, so the component carrying that scope reuses a single instance.
 */
@FragmentScope
public class CheckNewPswModel extends BaseModel implements CheckNewPswContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckNewPswModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after destruction and must not be used later.
        mGson = null;
        mApplication = null;
    }
}
