/*
 * Backs BalanceRechargeContract.Model with a fixed list of recharge entries built in memory, with
 * no repository involved. It also holds injected Gson and Application references, which
 * onDestroy() clears.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.mvp.contract.BalanceRechargeContract;
import com.garlerix.simo.mvp.model.entity.BalanceRechargeEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * With an activity scope, the component carrying that scope reuses one instance of this model.
 */
@ActivityScope
public class BalanceRechargeModel extends BaseModel implements BalanceRechargeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalanceRechargeModel() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null from here on, so nothing may use them after the model is destroyed.
        mGson = null;
        mApplication = null;
    }

    @Override
    public List<BalanceRechargeEntity> getBalanceRechargeEntityList() {
        // Each call returns a new list of six default-constructed entries, so a caller can change
        // it without affecting the next call's result.
        return new ArrayList<BalanceRechargeEntity>() {{
            add(new BalanceRechargeEntity());
            add(new BalanceRechargeEntity());
            add(new BalanceRechargeEntity());
            add(new BalanceRechargeEntity());
            add(new BalanceRechargeEntity());
            add(new BalanceRechargeEntity());
        }};
    }
}
