/*
 * Injects ChooseCountryActivity through a Dagger graph made of ChooseCountryModule and the
 * dependency AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.ChooseCountryModule;
import com.garlerix.simo.mvp.contract.ChooseCountryContract;
import com.garlerix.simo.mvp.ui.activity.ChooseCountryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChooseCountryModule.class, dependencies = AppComponent.class)
public interface ChooseCountryComponent {
    void inject(ChooseCountryActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * The caller's view object itself is bound as ChooseCountryContract.View, so no module
         * must provide it.
         */
        @BindsInstance
        Builder view(ChooseCountryContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseCountryComponent build();
    }
}
