/*
 * Builds the Dagger graph that injects an AppPaymentFragment from AppPaymentModule plus
 * AppComponent's exposed provisions.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.AppPaymentModule;
import com.garlerix.simo.mvp.contract.AppPaymentContract;
import com.garlerix.simo.mvp.ui.fragment.AppPaymentFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AppPaymentModule.class, dependencies = AppComponent.class)
public interface AppPaymentComponent {
    void inject(AppPaymentFragment fragment);


    @Component.Builder
    interface Builder {
        /**
         * Binds the given view object itself as AppPaymentContract.View, so modules can consume it
         * without providing it.
         */
        @BindsInstance
        Builder view(AppPaymentContract.View view);

        Builder appComponent(AppComponent appComponent);

        AppPaymentComponent build();
    }
}
