/*
 * Binds MineModel as the object Dagger injects for MineContract.Model. The module binds nothing
 * else.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.MineContract;
import com.garlerix.simo.mvp.model.MineModel;

import dagger.Binds;

@dagger.Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
