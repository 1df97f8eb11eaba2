/*
 * Fragment-scoped model that keeps an injected Gson and Application. These are filled in only
 * after construction, so the constructor cannot use them. On destroy it first runs the base
 * teardown, then nulls both fields.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.ForgetPswVerifiCodeContract;

import javax.inject.Inject;

@FragmentScope
public class ForgetPswVerifiCodeModel extends BaseModel implements ForgetPswVerifiCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public ForgetPswVerifiCodeModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
