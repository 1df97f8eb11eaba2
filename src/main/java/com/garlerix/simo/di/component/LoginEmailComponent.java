/*
 * Dagger graph for LoginEmailFragment under fragment scope, with LoginEmailModule and AppComponent
 * as its binding sources.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.LoginEmailModule;
import com.garlerix.simo.mvp.contract.LoginEmailContract;
import com.garlerix.simo.mvp.ui.fragment.LoginEmailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LoginEmailModule.class, dependencies = AppComponent.class)
public interface LoginEmailComponent {
    void inject(LoginEmailFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        LoginEmailComponent.Builder view(LoginEmailContract.View view);

        LoginEmailComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Creates the component once view and appComponent are set; FragmentScope bindings then
         * live as long as the returned instance.
         */
        LoginEmailComponent build();
    }
}
