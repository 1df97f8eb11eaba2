/*
 * Activity-scoped model behind ChooseSimContract that carries an injected Gson and Application;
 * the constructor takes a repository manager but keeps nothing from it.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.ChooseSimContract;

import javax.inject.Inject;

/**
 * 选择SIM卡
 */
@ActivityScope
public class ChooseSimModel extends BaseModel implements ChooseSimContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseSimModel(IRepositoryManager repositoryManager) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls both injected references after the base teardown so the model no longer holds
        // them.
        this.mGson = null;
        this.mApplication = null;
    }
}
