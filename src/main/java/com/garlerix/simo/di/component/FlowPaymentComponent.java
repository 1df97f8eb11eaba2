/*
 * Activity-scoped Dagger graph that injects FlowPaymentFragment, combining FlowPaymentModule with
 * the bindings AppComponent exposes.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.FlowPaymentModule;
import com.garlerix.simo.mvp.contract.FlowPaymentContract;
import com.garlerix.simo.mvp.ui.fragment.FlowPaymentFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FlowPaymentModule.class, dependencies = AppComponent.class)
public interface FlowPaymentComponent {
    void inject(FlowPaymentFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        FlowPaymentComponent.Builder view(FlowPaymentContract.View view);

        FlowPaymentComponent.Builder appComponent(AppComponent appComponent);

        FlowPaymentComponent build();
    }
}
