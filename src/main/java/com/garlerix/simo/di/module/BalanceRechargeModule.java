/*
 * Wires the balance recharge screen: an empty entity list, an adapter built on that list, and the
 * model interface bound to BalanceRechargeModel.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.mvp.contract.BalanceRechargeContract;
import com.garlerix.simo.mvp.model.BalanceRechargeModel;
import com.garlerix.simo.mvp.model.entity.BalanceRechargeEntity;
import com.garlerix.simo.mvp.ui.adapter.BalanceRechargeAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class BalanceRechargeModule {

    @ActivityScope
    @Provides
    static List<BalanceRechargeEntity> provideBalanceRechargeEntityList() {
        // Starts empty and is never null, so the factory's null check passes.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BalanceRechargeAdapter provideBalanceRechargeAdapter(List<BalanceRechargeEntity> list) {
        return new BalanceRechargeAdapter(list);
    }

    @Binds
    abstract BalanceRechargeContract.Model bindBalanceRechargeModel(BalanceRechargeModel model);

}
