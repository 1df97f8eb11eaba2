/*
 * Activity-scoped model whose constructor takes no arguments; its Gson and Application fields are
 * filled by injection afterwards and nulled in onDestroy.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.PayContract;

import javax.inject.Inject;

@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayModel() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown the model no longer refers to the Gson or the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
