/*
 * Dagger graph that injects MineFragment from MineModule plus AppComponent; bindings annotated
 * with ActivityScope are held per component instance.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.MineModule;
import com.garlerix.simo.mvp.contract.MineContract;
import com.garlerix.simo.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given MineContract.View available to any binding in this graph that depends on
         * that type.
         */
        @BindsInstance
        Builder view(MineContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
