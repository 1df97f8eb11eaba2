/*
 * Dagger module that answers requests for PayMent2C2PContract.Model with a PayMent2C2PModel
 * instance.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.PayMent2C2PContract;
import com.garlerix.simo.mvp.model.PayMent2C2PModel;

import dagger.Binds;

@dagger.Module
public abstract class PayMent2C2PModule {

    @Binds
    abstract PayMent2C2PContract.Model bindPayMent2C2PModel(PayMent2C2PModel model);

}
