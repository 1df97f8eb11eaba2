/*
 * Fragment-scoped model for RegisteredMainContract that carries an injected Gson and Application,
 * while the constructor takes the repository manager but keeps no reference to it.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.RegisteredMainContract;

import javax.inject.Inject;

@FragmentScope
public class RegisteredMainModel extends BaseModel implements RegisteredMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisteredMainModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so a destroyed model no longer holds these references.
        this.mGson = null;
        this.mApplication = null;
    }
}
