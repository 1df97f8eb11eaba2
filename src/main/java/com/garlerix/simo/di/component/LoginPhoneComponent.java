/*
 * Dagger graph for LoginPhoneFragment, combining LoginPhoneModule with AppComponent under
 * FragmentScope.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.LoginPhoneModule;
import com.garlerix.simo.mvp.contract.LoginPhoneContract;
import com.garlerix.simo.mvp.ui.fragment.LoginPhoneFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LoginPhoneModule.class, dependencies = AppComponent.class)
public interface LoginPhoneComponent {
    void inject(LoginPhoneFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the passed LoginPhoneContract.View; the generated builder rejects a null argument.
         */
        @BindsInstance
        LoginPhoneComponent.Builder view(LoginPhoneContract.View view);

        LoginPhoneComponent.Builder appComponent(AppComponent appComponent);

        /**
         * build() needs both setters called first.
         */
        LoginPhoneComponent build();
    }
}
