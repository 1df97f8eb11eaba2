/*
 * Fragment-scoped model holding an injected Gson and Application, both cleared again in onDestroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.LoginEmailContract;

import javax.inject.Inject;

@FragmentScope
public class LoginEmailModel extends BaseModel implements LoginEmailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginEmailModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are nulled so that a model kept after
        // destruction no longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
