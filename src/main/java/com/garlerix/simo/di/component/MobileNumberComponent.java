/*
 * Activity-scoped Dagger graph that injects MobileNumberActivity from MobileNumberModule plus
 * AppComponent's exported bindings.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.MobileNumberModule;
import com.garlerix.simo.mvp.contract.MobileNumberContract;
import com.garlerix.simo.mvp.ui.activity.MobileNumberActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MobileNumberModule.class, dependencies = AppComponent.class)
public interface MobileNumberComponent {
    void inject(MobileNumberActivity fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds MobileNumberContract.View to the given instance for the rest of this graph.
         */
        @BindsInstance
        Builder view(MobileNumberContract.View view);

        Builder appComponent(AppComponent appComponent);

        MobileNumberComponent build();
    }
}
