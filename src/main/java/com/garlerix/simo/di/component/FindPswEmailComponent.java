/*
 * Dagger graph for FindPswEmailFragment, joining FindPswEmailModule bindings with those exported
 * by AppComponent, under fragment scope.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.FindPswEmailModule;
import com.garlerix.simo.mvp.contract.FindPswEmailContract;
import com.garlerix.simo.mvp.ui.fragment.FindPswEmailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FindPswEmailModule.class, dependencies = AppComponent.class)
public interface FindPswEmailComponent {
    void inject(FindPswEmailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view into the graph so providers in the module can take it as a
         * parameter; it must be set before build().
         */
        @BindsInstance
        FindPswEmailComponent.Builder view(FindPswEmailContract.View view);

        FindPswEmailComponent.Builder appComponent(AppComponent appComponent);

        FindPswEmailComponent build();
    }
}
