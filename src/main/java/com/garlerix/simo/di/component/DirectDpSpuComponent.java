/*
 * Dagger component that injects DirectDpSpuActivity from DirectDpSpuModule and AppComponent's
 * exposed provisions.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.DirectDpSpuModule;
import com.garlerix.simo.mvp.contract.DirectDpSpuContract;
import com.garlerix.simo.mvp.ui.activity.DirectDpSpuActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DirectDpSpuModule.class, dependencies = AppComponent.class)
public interface DirectDpSpuComponent {
    void inject(DirectDpSpuActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * The caller's view object becomes the DirectDpSpuContract.View binding, and build
         * requires both builder calls.
         */
        @BindsInstance
        Builder view(DirectDpSpuContract.View view);

        Builder appComponent(AppComponent appComponent);

        DirectDpSpuComponent build();
    }
}
