/*
 * Dagger graph under activity scope that injects LocalWebViewActivity from LocalWebViewModule plus
 * AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.LocalWebViewModule;
import com.garlerix.simo.mvp.contract.LocalWebViewContract;
import com.garlerix.simo.mvp.ui.activity.LocalWebViewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LocalWebViewModule.class, dependencies = AppComponent.class)
public interface LocalWebViewComponent {
    void inject(LocalWebViewActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LocalWebViewContract.View view);

        /**
         * Supplies the component whose provision methods this graph may use; without it build()
         * throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        LocalWebViewComponent build();
    }
}
