/*
 * Dagger component under FragmentScope that injects CheckNewPswFragment from CheckNewPswModule and
 * AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.CheckNewPswModule;
import com.garlerix.simo.mvp.contract.CheckNewPswContract;
import com.garlerix.simo.mvp.ui.fragment.CheckNewPswFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CheckNewPswModule.class, dependencies = AppComponent.class)
public interface CheckNewPswComponent {
    void inject(CheckNewPswFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view as CheckNewPswContract.View; build throws unless both builder
         * methods were called.
         */
        @BindsInstance
        Builder view(CheckNewPswContract.View view);

        Builder appComponent(AppComponent appComponent);
        CheckNewPswComponent build();
    }
}
