/*
 * Dagger component that injects AboutActivity, combining AboutModule bindings with those
 * AppComponent exposes as a dependency.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.AboutModule;
import com.garlerix.simo.mvp.contract.AboutContract;
import com.garlerix.simo.mvp.ui.activity.AboutActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes the AboutContract.View binding; build fails unless it and
         * appComponent are set.
         */
        @BindsInstance
        Builder view(AboutContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
