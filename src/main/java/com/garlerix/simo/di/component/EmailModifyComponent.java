/*
 * FragmentScope Dagger component supplying EmailModifyFragment from EmailModifyModule plus
 * AppComponent's exposed provisions.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.EmailModifyModule;
import com.garlerix.simo.mvp.contract.EmailModifyContract;
import com.garlerix.simo.mvp.ui.fragment.EmailModifyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = EmailModifyModule.class, dependencies = AppComponent.class)
public interface EmailModifyComponent {
    void inject(EmailModifyFragment fragment);


    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as EmailModifyContract.View; build needs it and
         * appComponent.
         */
        @BindsInstance
        Builder view(EmailModifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        EmailModifyComponent build();
    }
}
