/*
 * Wires AppSkuActivity through Dagger, using AppSkuModule and AppComponent as a dependency
 * component.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.AppSkuModule;
import com.garlerix.simo.mvp.contract.AppSkuContract;
import com.garlerix.simo.mvp.ui.activity.AppSkuActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AppSkuModule.class, dependencies = AppComponent.class)
public interface AppSkuComponent {
    void inject(AppSkuActivity fragment);


    @Component.Builder
    interface Builder {
        /**
         * Binds the given view object directly, so modules can consume AppSkuContract.View without
         * providing it.
         */
        @BindsInstance
        Builder view(AppSkuContract.View view);

        Builder appComponent(AppComponent appComponent);

        AppSkuComponent build();
    }
}
