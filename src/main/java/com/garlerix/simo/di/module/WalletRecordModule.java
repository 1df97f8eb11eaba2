/*
 * Binds WalletRecordContract.Model to WalletRecordModel, so requests for that model interface
 * receive a WalletRecordModel instance.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.WalletRecordContract;
import com.garlerix.simo.mvp.model.WalletRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WalletRecordModule {

    @Binds
    abstract WalletRecordContract.Model bindWalletRecordModel(WalletRecordModel model);

}
