/*
 * Wallet record model built from a repository manager, with Gson and the Application injected into
 * its fields afterwards and released again in onDestroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.WalletRecordContract;

import javax.inject.Inject;

@ActivityScope
public class WalletRecordModel extends BaseModel implements WalletRecordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WalletRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this both fields are null, so the model must not be used again.
        this.mGson = null;
        this.mApplication = null;
    }

}
