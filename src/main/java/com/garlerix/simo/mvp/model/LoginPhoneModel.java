/*
 * Fragment-scoped model that keeps an injected Gson and Application and releases both in
 * onDestroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.LoginPhoneContract;

import javax.inject.Inject;

@FragmentScope
public class LoginPhoneModel extends BaseModel implements LoginPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginPhoneModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; nulling the fields afterwards keeps a model that lives past
        // destruction from holding the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
