/*
 * Dagger graph for ChangePasswordActivity, built from ChangePasswordModule plus the provisions
 * AppComponent exposes.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.ChangePasswordModule;
import com.garlerix.simo.mvp.contract.ChangePasswordContract;
import com.garlerix.simo.mvp.ui.activity.ChangePasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChangePasswordModule.class, dependencies = AppComponent.class)
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes the ChangePasswordContract.View binding; build requires it
         * and appComponent.
         */
        @BindsInstance
        Builder view(ChangePasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangePasswordComponent build();
    }
}
