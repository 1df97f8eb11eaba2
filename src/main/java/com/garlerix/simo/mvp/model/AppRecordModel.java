/*
 * Activity-scoped model for the app record contract, holding an injected Gson and Application
 * along with its repository manager and letting go of both on destroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.AppRecordContract;

import javax.inject.Inject;

@ActivityScope
public class AppRecordModel extends BaseModel implements AppRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after the base teardown means the destroyed model keeps no reference to the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
