/*
 * Dagger module that answers requests for PayContract.Model with a PayModel.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.PayContract;
import com.garlerix.simo.mvp.model.PayModel;

import dagger.Binds;

@dagger.Module
public abstract class PayModule {

    @Binds
    abstract PayContract.Model bindPayModel(PayModel model);

}
