/*
 * Dagger graph that injects FlowHistoryActivity from FlowHistoryModule plus AppComponent's
 * exported bindings; bindings annotated with ActivityScope are held once per built component.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.FlowHistoryModule;
import com.garlerix.simo.mvp.contract.FlowHistoryContract;
import com.garlerix.simo.mvp.ui.activity.FlowHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FlowHistoryModule.class, dependencies = AppComponent.class)
public interface FlowHistoryComponent {
    void inject(FlowHistoryActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FlowHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * build() throws IllegalStateException unless both view and appComponent were supplied
         * first.
         */
        FlowHistoryComponent build();
    }
}
