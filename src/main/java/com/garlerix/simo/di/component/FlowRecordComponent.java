/*
 * Dagger graph for FlowRecordActivity that draws on FlowRecordModule and on AppComponent's
 * exported bindings, under activity scope.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.FlowRecordModule;
import com.garlerix.simo.mvp.contract.FlowRecordContract;
import com.garlerix.simo.mvp.ui.activity.FlowRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FlowRecordModule.class, dependencies = AppComponent.class)
public interface FlowRecordComponent {
    void inject(FlowRecordActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view handed in here becomes the binding for FlowRecordContract.View; the generated
         * builder rejects a null argument.
         */
        @BindsInstance
        Builder view(FlowRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        FlowRecordComponent build();
    }
}
