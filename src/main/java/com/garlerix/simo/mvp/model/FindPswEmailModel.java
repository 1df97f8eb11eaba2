/*
 * Fragment-scoped model that gives its repository manager to BaseModel, gets Gson and Application
 * through field injection, and clears both on destroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.FindPswEmailContract;

import javax.inject.Inject;

@FragmentScope
public class FindPswEmailModel extends BaseModel implements FindPswEmailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindPswEmailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null only after super.onDestroy() returns; any read after that gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
