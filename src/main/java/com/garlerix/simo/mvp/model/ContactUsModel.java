/*
 * Activity-scoped model behind ContactUsContract that holds an injected Gson and Application; its
 * constructor takes a repository manager but keeps nothing from it.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.ContactUsContract;

import javax.inject.Inject;

/**
 * 联系我们
 */
@ActivityScope
public class ContactUsModel extends BaseModel implements ContactUsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactUsModel(IRepositoryManager repositoryManager) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both injected references once the base class's onDestroy has run, so the model
        // stops holding them.
        this.mGson = null;
        this.mApplication = null;
    }
}
