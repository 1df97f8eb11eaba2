/*
 * Activity-scoped model behind DirectFlowSpuContract that holds an injected Gson and Application;
 * the constructor is given a repository manager but stores nothing from it.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.DirectFlowSpuContract;

import javax.inject.Inject;

/**
 * 直接建包---可选SPU
 */
@ActivityScope
public class DirectFlowSpuModel extends BaseModel implements DirectFlowSpuContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DirectFlowSpuModel(IRepositoryManager repositoryManager) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the base class's teardown has run, both injected references are set to null so this
        // model stops holding them.
        this.mGson = null;
        this.mApplication = null;
    }
}
