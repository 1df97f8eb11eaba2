/*
 * Fragment-scoped Dagger graph for MobileNumConfirmFragment, built from MobileNumConfirmModule and
 * AppComponent's exports.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.MobileNumConfirmModule;
import com.garlerix.simo.mvp.contract.MobileNumConfirmContract;
import com.garlerix.simo.mvp.ui.fragment.MobileNumConfirmFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MobileNumConfirmModule.class, dependencies = AppComponent.class)
public interface MobileNumConfirmComponent {
    void inject(MobileNumConfirmFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MobileNumConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set.
         */
        MobileNumConfirmComponent build();
    }
}
