/*
 * Dagger graph for HomeFragment02, built from HomeModule02 and AppComponent under fragment scope.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.HomeModule02;
import com.garlerix.simo.mvp.contract.HomeContract02;
import com.garlerix.simo.mvp.ui.fragment.HomeFragment02;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule02.class, dependencies = AppComponent.class)
public interface HomeComponent02 {
    void inject(HomeFragment02 fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HomeContract02.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call yields a new component; both view and appComponent must have been set, or
         * build() throws IllegalStateException.
         */
        HomeComponent02 build();
    }
}
