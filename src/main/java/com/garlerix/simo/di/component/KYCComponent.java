/*
 * Activity-scoped Dagger graph for KYCActivity, combining KYCModule with AppComponent's exported
 * bindings.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.KYCModule;
import com.garlerix.simo.mvp.contract.KYCContract;
import com.garlerix.simo.mvp.ui.activity.KYCActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = KYCModule.class, dependencies = AppComponent.class)
public interface KYCComponent {
    void inject(KYCActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(KYCContract.View view);

        Builder appComponent(AppComponent appComponent);

        KYCComponent build();
    }
}
