/*
 * Dagger graph for ForgetPswActivity, merging ForgetPswModule with AppComponent-provided bindings
 * under ActivityScope.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.ForgetPswModule;
import com.garlerix.simo.mvp.contract.ForgetPswContract;
import com.garlerix.simo.mvp.ui.activity.ForgetPswActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPswModule.class, dependencies = AppComponent.class)
public interface ForgetPswComponent {
    void inject(ForgetPswActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ForgetPswContract.View view);

        /**
         * AppComponent is a component dependency, so only bindings it declares as provision
         * methods are visible here; omitting it makes build() fail.
         */
        Builder appComponent(AppComponent appComponent);

        ForgetPswComponent build();
    }
}
