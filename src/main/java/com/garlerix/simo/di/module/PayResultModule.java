/*
 * Dagger module that answers requests for PayResultContract.Model with a PayResultModel.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.PayResultContract;
import com.garlerix.simo.mvp.model.PayResultModel;

import dagger.Binds;

@dagger.Module
public abstract class PayResultModule {

    @Binds
    abstract PayResultContract.Model bindPayResultModel(PayResultModel model);

}
