/*
 * Tells Dagger to supply MainActivityModel wherever MainActivityContract.Model is injected. The
 * module binds nothing else.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.MainActivityContract;
import com.garlerix.simo.mvp.model.MainActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class MainActivityModule {

    @Binds
    abstract MainActivityContract.Model bindMainActivityModel(MainActivityModel model);
}
