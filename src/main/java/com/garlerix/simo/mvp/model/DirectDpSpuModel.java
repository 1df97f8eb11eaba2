/*
 * Activity-scoped model behind DirectDpSpuContract that holds an injected Gson and Application;
 * its constructor takes a repository manager but keeps no reference to it.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.DirectDpSpuContract;

import javax.inject.Inject;

/**
 * 直接建包--可选SPU
 */
@ActivityScope
public class DirectDpSpuModel extends BaseModel implements DirectDpSpuContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DirectDpSpuModel(IRepositoryManager repositoryManager) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the two injected references once the base onDestroy has run, so the model no
        // longer holds them after teardown.
        this.mGson = null;
        this.mApplication = null;
    }
}
