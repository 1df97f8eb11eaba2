/*
 * Tells Dagger to satisfy requests for BalancePaymentContract.Model with a BalancePaymentModel,
 * which must itself be obtainable from the graph.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.BalancePaymentContract;
import com.garlerix.simo.mvp.model.BalancePaymentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalancePaymentModule {

    @Binds
    abstract BalancePaymentContract.Model bindBalancePaymentModel(BalancePaymentModel model);
}
