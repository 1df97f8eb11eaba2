/*
 * Dagger graph injecting MobileNumLinkFragment from MobileNumLinkModule and AppComponent under
 * fragment scope.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.MobileNumLinkModule;
import com.garlerix.simo.mvp.contract.MobileNumLinkContract;
import com.garlerix.simo.mvp.ui.fragment.MobileNumLinkFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MobileNumLinkModule.class, dependencies = AppComponent.class)
public interface MobileNumLinkComponent {
    void inject(MobileNumLinkFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the supplied MobileNumLinkContract.View; the setter returns the builder for
         * chaining and rejects null.
         */
        @BindsInstance
        Builder view(MobileNumLinkContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must run before this call.
         */
        MobileNumLinkComponent build();
    }
}
