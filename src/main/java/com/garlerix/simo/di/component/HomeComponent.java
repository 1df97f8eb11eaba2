/*
 * Fragment-scoped Dagger graph for HomeFragment that joins HomeModule with the bindings
 * AppComponent exposes.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.HomeModule;
import com.garlerix.simo.mvp.contract.HomeContract;
import com.garlerix.simo.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds HomeContract.View to the given instance, letting any binding in this graph that
         * needs that type receive it.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
