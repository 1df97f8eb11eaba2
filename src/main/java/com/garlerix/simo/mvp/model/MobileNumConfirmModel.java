/*
 * Fragment-scoped model built with an IRepositoryManager argument that also receives Gson and the
 * Application through field injection, and releases both on destroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.MobileNumConfirmContract;

import javax.inject.Inject;

@FragmentScope
public class MobileNumConfirmModel extends BaseModel implements MobileNumConfirmContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MobileNumConfirmModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
