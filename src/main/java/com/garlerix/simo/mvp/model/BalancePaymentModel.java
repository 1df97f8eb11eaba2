/*
 * Activity-scoped model for the balance payment contract that keeps an injected Gson and
 * Application next to its repository manager and drops both when destroyed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.BalancePaymentContract;

import javax.inject.Inject;

@ActivityScope
public class BalancePaymentModel extends BaseModel implements BalancePaymentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalancePaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown so a destroyed model holds no Application
        // reference.
        this.mGson = null;
        this.mApplication = null;
    }
}
