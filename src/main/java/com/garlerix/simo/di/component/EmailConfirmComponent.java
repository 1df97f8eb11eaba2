/*
 * FragmentScope Dagger component that injects EmailConfirmFragment from EmailConfirmModule and
 * AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.EmailConfirmModule;
import com.garlerix.simo.mvp.contract.EmailConfirmContract;
import com.garlerix.simo.mvp.ui.fragment.EmailConfirmFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = EmailConfirmModule.class, dependencies = AppComponent.class)
public interface EmailConfirmComponent {
    void inject(EmailConfirmFragment fragment);


    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view as EmailConfirmContract.View; build throws unless both builder
         * methods were called.
         */
        @BindsInstance
        Builder view(EmailConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        EmailConfirmComponent build();
    }
}
