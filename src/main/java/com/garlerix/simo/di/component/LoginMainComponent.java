/*
 * Fragment-scoped Dagger graph that injects LoginMainFragment using LoginMainModule together with
 * AppComponent's bindings.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.LoginMainModule;
import com.garlerix.simo.mvp.contract.LoginMainContract;
import com.garlerix.simo.mvp.ui.fragment.LoginMainFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LoginMainModule.class, dependencies = AppComponent.class)
public interface LoginMainComponent {
    void inject(LoginMainFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        LoginMainComponent.Builder view(LoginMainContract.View view);

        LoginMainComponent.Builder appComponent(AppComponent appComponent);

        LoginMainComponent build();
    }
}
