/*
 * Injects BalanceRechargeActivity from a Dagger graph made of BalanceRechargeModule and the
 * dependency AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.BalanceRechargeModule;
import com.garlerix.simo.mvp.contract.BalanceRechargeContract;
import com.garlerix.simo.mvp.ui.activity.BalanceRechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BalanceRechargeModule.class, dependencies = AppComponent.class)
public interface BalanceRechargeComponent {
    void inject(BalanceRechargeActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BalanceRechargeContract.View view);

        /**
         * Only provisions that AppComponent explicitly exposes reach this graph; build throws if
         * this was not called.
         */
        Builder appComponent(AppComponent appComponent);

        BalanceRechargeComponent build();
    }
}
