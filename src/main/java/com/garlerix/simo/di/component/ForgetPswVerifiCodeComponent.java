/*
 * Dagger graph that injects ForgetPswVerifiCodeFragment from ForgetPswVerifiCodeModule plus
 * AppComponent's exports; bindings annotated with FragmentScope are kept once per component
 * instance.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.ForgetPswVerifiCodeModule;
import com.garlerix.simo.mvp.contract.ForgetPswVerifiCodeContract;
import com.garlerix.simo.mvp.ui.fragment.ForgetPswVerifiCodeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ForgetPswVerifiCodeModule.class, dependencies = AppComponent.class)
public interface ForgetPswVerifiCodeComponent {
    void inject(ForgetPswVerifiCodeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ForgetPswVerifiCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ForgetPswVerifiCodeComponent build();
    }
}
