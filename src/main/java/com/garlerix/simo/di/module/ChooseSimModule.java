/*
 * Maps ChooseSimContract.Model to ChooseSimModel, which Dagger must be able to construct or
 * otherwise obtain.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.ChooseSimContract;
import com.garlerix.simo.mvp.model.ChooseSimModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseSimModule {


    @Binds
    abstract ChooseSimContract.Model bindChooseSimModel(ChooseSimModel model);

}
