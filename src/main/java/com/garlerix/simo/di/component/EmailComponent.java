/*
 * Dagger component for EmailActivity, drawing bindings from EmailModule and from AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.EmailModule;
import com.garlerix.simo.mvp.contract.EmailContract;
import com.garlerix.simo.mvp.ui.activity.EmailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EmailModule.class, dependencies = AppComponent.class)
public interface EmailComponent {
    void inject(EmailActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the EmailContract.View binding; build requires it and
         * appComponent.
         */
        @BindsInstance
        Builder view(EmailContract.View view);

        Builder appComponent(AppComponent appComponent);

        EmailComponent build();
    }
}
