/*
 * Activity-scoped Dagger graph that injects FlowShopActivity using FlowShopModule together with
 * what AppComponent exports.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.FlowShopModule;
import com.garlerix.simo.mvp.contract.FlowShopContract;
import com.garlerix.simo.mvp.ui.activity.FlowShopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FlowShopModule.class, dependencies = AppComponent.class)
public interface FlowShopComponent {
    void inject(FlowShopActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FlowShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a fresh graph on each call, so scoped instances are not shared across separately
         * built components.
         */
        FlowShopComponent build();
    }
}
