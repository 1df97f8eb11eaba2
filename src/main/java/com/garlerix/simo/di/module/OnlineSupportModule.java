/*
 * Dagger module that answers requests for OnlineSupportContract.Model with an OnlineSupportModel.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.OnlineSupportContract;
import com.garlerix.simo.mvp.model.OnlineSupportModel;

import dagger.Binds;

@dagger.Module
public abstract class OnlineSupportModule {

    @Binds
    abstract OnlineSupportContract.Model bindOnlineSupportModel(OnlineSupportModel model);

}
