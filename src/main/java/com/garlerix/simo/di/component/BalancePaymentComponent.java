/*
 * Dagger component injecting BalancePaymentFragment with bindings from BalancePaymentModule and
 * from AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.BalancePaymentModule;
import com.garlerix.simo.mvp.contract.BalancePaymentContract;
import com.garlerix.simo.mvp.ui.fragment.BalancePaymentFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BalancePaymentModule.class, dependencies = AppComponent.class)
public interface BalancePaymentComponent {
    void inject(BalancePaymentFragment fragment);


    @Component.Builder
    interface Builder {
        /**
         * The view passed here is injected as BalancePaymentContract.View; AppComponent must also
         * be set before build.
         */
        @BindsInstance
        Builder view(BalancePaymentContract.View view);

        Builder appComponent(AppComponent appComponent);

        BalancePaymentComponent build();
    }
}
