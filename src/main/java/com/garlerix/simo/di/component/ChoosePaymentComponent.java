/*
 * Dagger component that fills ChoosePaymentActivity's injected members from ChoosePaymentModule
 * and AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.ChoosePaymentModule;
import com.garlerix.simo.mvp.contract.ChoosePaymentContract;
import com.garlerix.simo.mvp.ui.activity.ChoosePaymentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChoosePaymentModule.class, dependencies = AppComponent.class)
public interface ChoosePaymentComponent {
    void inject(ChoosePaymentActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChoosePaymentContract.View view);

        /**
         * AppComponent contributes only what it exposes; build fails if this or view was not
         * supplied.
         */
        Builder appComponent(AppComponent appComponent);

        ChoosePaymentComponent build();
    }
}
