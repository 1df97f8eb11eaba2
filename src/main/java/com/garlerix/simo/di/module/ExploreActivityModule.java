/*
 * Maps ExploreActivityContract.Model to ExploreActivityModel for injection and adds no other
 * bindings.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.ExploreActivityContract;
import com.garlerix.simo.mvp.model.ExploreActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class ExploreActivityModule {

    @Binds
    abstract ExploreActivityContract.Model bindExploreActivityModel(ExploreActivityModel model);
}
