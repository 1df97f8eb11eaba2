/*
 * Activity-scoped Dagger graph injecting MainActivity from MainActivityModule and the bindings
 * exported by AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.MainActivityModule;
import com.garlerix.simo.mvp.contract.MainActivityContract;
import com.garlerix.simo.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainActivityModule.class, dependencies = AppComponent.class)
public interface MainActivityComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MainActivityContract.View view);

        /**
         * AppComponent is a dependency rather than a parent subcomponent, so only its declared
         * provision methods reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        MainActivityComponent build();
    }
}
