/*
 * Fragment-scoped Dagger graph for MobileNumModifyFragment that combines MobileNumModifyModule
 * with the bindings AppComponent exports.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.MobileNumModifyModule;
import com.garlerix.simo.mvp.contract.MobileNumModifyContract;
import com.garlerix.simo.mvp.ui.fragment.MobileNumModifyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MobileNumModifyModule.class, dependencies = AppComponent.class)
public interface MobileNumModifyComponent {
    void inject(MobileNumModifyFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MobileNumModifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component each time; FragmentScope instances are cached per returned
         * component, not across separate builds.
         */
        MobileNumModifyComponent build();
    }
}
