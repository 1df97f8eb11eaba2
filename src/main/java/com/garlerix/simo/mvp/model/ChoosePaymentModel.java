/*
 * Provides ChoosePaymentContract.Model with injected Gson and Application references and clears
 * both when destroyed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.ChoosePaymentContract;

import javax.inject.Inject;

/**
 * Activity-scoped, so the component holding that scope keeps one instance.
 */
@ActivityScope
public class ChoosePaymentModel extends BaseModel implements ChoosePaymentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Takes no arguments, so Dagger fills both fields right after construction.
     */
    @Inject
    public ChoosePaymentModel() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this both fields are null and must not be used.
        mGson = null;
        mApplication = null;
    }
}
