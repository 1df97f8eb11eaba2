/*
 * Builds the Dagger graph for ContactUsActivity from ContactUsModule plus the dependency
 * AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.ContactUsModule;
import com.garlerix.simo.mvp.contract.ContactUsContract;
import com.garlerix.simo.mvp.ui.activity.ContactUsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ContactUsModule.class, dependencies = AppComponent.class)
public interface ContactUsComponent {
    void inject(ContactUsActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as ContactUsContract.View; build throws unless appComponent is also
         * set.
         */
        @BindsInstance
        Builder view(ContactUsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ContactUsComponent build();
    }
}
