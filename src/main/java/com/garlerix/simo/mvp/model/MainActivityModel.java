/*
 * Activity-scoped model built with a no-argument constructor, holding only an injected Gson and
 * Application, which onDestroy clears.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.MainActivityContract;

import javax.inject.Inject;

@ActivityScope
public class MainActivityModel extends BaseModel implements MainActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainActivityModel() {
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references are dropped so the destroyed model no
        // longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
