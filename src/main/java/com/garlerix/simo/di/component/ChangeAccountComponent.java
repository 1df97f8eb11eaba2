/*
 * Dagger component that supplies ChangeAccountActivity with dependencies from ChangeAccountModule
 * and AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.ChangeAccountModule;
import com.garlerix.simo.mvp.contract.ChangeAccountContract;
import com.garlerix.simo.mvp.ui.activity.ChangeAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChangeAccountModule.class, dependencies = AppComponent.class)
public interface ChangeAccountComponent {
    void inject(ChangeAccountActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view instance available as ChangeAccountContract.View within this
         * component's graph.
         */
        @BindsInstance
        Builder view(ChangeAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangeAccountComponent build();
    }
}
