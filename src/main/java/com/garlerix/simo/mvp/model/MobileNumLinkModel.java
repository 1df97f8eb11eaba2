/*
 * Fragment-scoped model built from an IRepositoryManager, with Gson and the Application injected
 * into fields.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.MobileNumLinkContract;

import javax.inject.Inject;

@FragmentScope
public class MobileNumLinkModel extends BaseModel implements MobileNumLinkContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MobileNumLinkModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
