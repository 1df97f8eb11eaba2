/*
 * Maps requests for ChooseCountryContract.Model to ChooseCountryModel, which the graph must be
 * able to supply; the module holds no other bindings.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.ChooseCountryContract;
import com.garlerix.simo.mvp.model.ChooseCountryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseCountryModule {


    @Binds
    abstract ChooseCountryContract.Model bindChooseCountryModel(ChooseCountryModel model);

}
