/*
 * Injects DirectFlowSpuActivity through a Dagger graph combining DirectFlowSpuModule and the
 * dependency AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.DirectFlowSpuModule;
import com.garlerix.simo.mvp.contract.DirectFlowSpuContract;
import com.garlerix.simo.mvp.ui.activity.DirectFlowSpuActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DirectFlowSpuModule.class, dependencies = AppComponent.class)
public interface DirectFlowSpuComponent {
    void inject(DirectFlowSpuActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view directly as DirectFlowSpuContract.View; build fails unless
         * appComponent is set as well.
         */
        @BindsInstance
        Builder view(DirectFlowSpuContract.View view);

        Builder appComponent(AppComponent appComponent);

        DirectFlowSpuComponent build();
    }
}
