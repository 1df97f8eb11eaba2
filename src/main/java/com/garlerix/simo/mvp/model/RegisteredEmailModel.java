/*
 * Fragment-scoped model that keeps a Gson and the Application, both set by field injection once
 * the constructor is done and dropped again when the model is destroyed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.RegisteredEmailContract;

import javax.inject.Inject;

@FragmentScope
public class RegisteredEmailModel extends BaseModel implements RegisteredEmailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisteredEmailModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base class tears down, both references are nulled, so any later call that uses
        // them meets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
