/*
 * Activity-scoped Dagger graph for LoginActivity, drawing on LoginModule and AppComponent's
 * exports.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.LoginModule;
import com.garlerix.simo.mvp.contract.LoginContract;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The instance passed here is what every request for LoginContract.View in this graph
         * resolves to.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
