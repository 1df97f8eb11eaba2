/*
 * Dagger component injecting ChooseSimActivity, combining ChooseSimModule with the bindings
 * AppComponent exposes.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.ChooseSimModule;
import com.garlerix.simo.mvp.contract.ChooseSimContract;
import com.garlerix.simo.mvp.ui.activity.ChooseSimActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChooseSimModule.class, dependencies = AppComponent.class)
public interface ChooseSimComponent {
    void inject(ChooseSimActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * Makes the supplied view injectable as ChooseSimContract.View; build needs it and
         * appComponent.
         */
        @BindsInstance
        Builder view(ChooseSimContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseSimComponent build();
    }
}
