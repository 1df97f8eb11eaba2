/*
 * Fragment-scoped Dagger graph whose inject target is FindPswPhoneFragment, built from
 * ForgetPswPhoneModule and AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.ForgetPswPhoneModule;
import com.garlerix.simo.mvp.contract.ForgetPswPhoneContract;
import com.garlerix.simo.mvp.ui.fragment.FindPswPhoneFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ForgetPswPhoneModule.class, dependencies = AppComponent.class)
public interface ForgetPswPhoneComponent {
    void inject(FindPswPhoneFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the supplied ForgetPswPhoneContract.View injectable; this setter and appComponent
         * may be called in any order before build().
         */
        @BindsInstance
        Builder view(ForgetPswPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        ForgetPswPhoneComponent build();
    }
}
