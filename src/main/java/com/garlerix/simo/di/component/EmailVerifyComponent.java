/*
 * FragmentScope Dagger component that injects EmailVerifyFragment using EmailVerifyModule and the
 * dependency AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.EmailVerifyModule;
import com.garlerix.simo.mvp.contract.EmailVerifyContract;
import com.garlerix.simo.mvp.ui.fragment.EmailVerifyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = EmailVerifyModule.class, dependencies = AppComponent.class)
public interface EmailVerifyComponent {
    void inject(EmailVerifyFragment fragment);


    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound as EmailVerifyContract.View; build fails unless
         * appComponent is also set.
         */
        @BindsInstance
        Builder view(EmailVerifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        EmailVerifyComponent build();
    }
}
