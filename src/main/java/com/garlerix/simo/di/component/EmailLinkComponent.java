/*
 * FragmentScope Dagger graph injecting EmailLinkFragment, built from EmailLinkModule and
 * AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.EmailLinkModule;
import com.garlerix.simo.mvp.contract.EmailLinkContract;
import com.garlerix.simo.mvp.ui.fragment.EmailLinkFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = EmailLinkModule.class, dependencies = AppComponent.class)
public interface EmailLinkComponent {
    void inject(EmailLinkFragment fragment);


    @Component.Builder
    interface Builder {
        /**
         * The caller's view is bound as EmailLinkContract.View, so modules can consume it
         * directly.
         */
        @BindsInstance
        Builder view(EmailLinkContract.View view);

        Builder appComponent(AppComponent appComponent);

        EmailLinkComponent build();
    }
}
