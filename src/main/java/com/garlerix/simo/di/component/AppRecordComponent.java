/*
 * Dagger component that injects a DirectRecordActivity from AppRecordModule plus the bindings
 * AppComponent exposes.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.AppRecordModule;
import com.garlerix.simo.mvp.contract.AppRecordContract;
import com.garlerix.simo.mvp.ui.activity.DirectRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AppRecordModule.class, dependencies = AppComponent.class)
public interface AppRecordComponent {
    void inject(DirectRecordActivity fragment);


    @Component.Builder
    interface Builder {
        /**
         * The caller's view becomes the AppRecordContract.View binding; build fails unless both
         * builder methods were called.
         */
        @BindsInstance
        Builder view(AppRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        AppRecordComponent build();
    }
}
