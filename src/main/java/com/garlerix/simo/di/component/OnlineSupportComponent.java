/*
 * Activity-scoped Dagger graph injecting OnlineSupportActivity from OnlineSupportModule and the
 * provision methods of AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.OnlineSupportModule;
import com.garlerix.simo.mvp.contract.OnlineSupportContract;
import com.garlerix.simo.mvp.ui.activity.OnlineSupportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OnlineSupportModule.class, dependencies = AppComponent.class)
public interface OnlineSupportComponent {
    void inject(OnlineSupportActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given OnlineSupportContract.View so bindings in OnlineSupportModule can
         * receive it; null is rejected.
         */
        @BindsInstance
        Builder view(OnlineSupportContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters to have been called beforehand.
         */
        OnlineSupportComponent build();
    }
}
