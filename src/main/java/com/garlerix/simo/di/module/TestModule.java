/*
 * Binds TestContract.Model to TestModel, so Dagger supplies TestModel wherever the contract's
 * model is requested.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.TestContract;
import com.garlerix.simo.mvp.model.TestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TestModule {
    @Binds
    abstract TestContract.Model bindTestModel(TestModel model);
}
