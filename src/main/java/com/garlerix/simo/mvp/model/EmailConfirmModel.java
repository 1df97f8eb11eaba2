/*
 * Fragment-scoped model behind EmailConfirmContract that holds an injected Gson and Application;
 * its constructor receives a repository manager but keeps no reference to it.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.EmailConfirmContract;

import javax.inject.Inject;

/**
 * 验证邮箱
 */
@FragmentScope
public class EmailConfirmModel extends BaseModel implements EmailConfirmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EmailConfirmModel(IRepositoryManager repositoryManager) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both injected references after the base class's onDestroy so the model no longer
        // holds them once torn down.
        this.mGson = null;
        this.mApplication = null;
    }
}
