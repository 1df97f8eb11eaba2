/*
 * Fragment-scoped model constructed from an IRepositoryManager, with Gson and the Application
 * supplied by field injection and released on destroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.MobileNumModifyContract;

import javax.inject.Inject;

@FragmentScope
public class MobileNumModifyModel extends BaseModel implements MobileNumModifyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MobileNumModifyModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
