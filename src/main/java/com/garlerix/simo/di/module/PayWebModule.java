/*
 * Dagger module that answers requests for PayWebContract.Model with a PayWebModel.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.PayWebContract;
import com.garlerix.simo.mvp.model.PayWebModel;

import dagger.Binds;

@dagger.Module
public abstract class PayWebModule {

    @Binds
    abstract PayWebContract.Model bindPayWebModel(PayWebModel model);

}
