/*
 * Dagger graph for PayMent2C2PActivity under activity scope, combining PayMent2C2PModule with
 * AppComponent's exported bindings.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.PayMent2C2PModule;
import com.garlerix.simo.mvp.contract.PayMent2C2PContract;
import com.garlerix.simo.mvp.ui.activity.PayMent2C2PActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayMent2C2PModule.class, dependencies = AppComponent.class)
public interface PayMent2C2PComponent {
    void inject(PayMent2C2PActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The given PayMent2C2PContract.View becomes the only binding of that type in this graph.
         */
        @BindsInstance
        Builder view(PayMent2C2PContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException unless view and appComponent were set.
         */
        PayMent2C2PComponent build();
    }
}
