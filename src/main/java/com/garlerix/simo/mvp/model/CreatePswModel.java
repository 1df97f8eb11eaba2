/*
 * Fragment-scoped model behind RegCreatePswContract that holds an injected Gson and Application;
 * the constructor takes a repository manager but stores nothing from it.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.RegCreatePswContract;

import javax.inject.Inject;

/**
 * 创建密码
 */
@FragmentScope
public class CreatePswModel extends BaseModel implements RegCreatePswContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreatePswModel(IRepositoryManager repositoryManager) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base class's teardown, both injected references are nulled so this model no
        // longer keeps them.
        this.mGson = null;
        this.mApplication = null;
    }
}
