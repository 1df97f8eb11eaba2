/*
 * Fragment-scoped Dagger graph injecting HomeGuideFragment from HomeGuideModule and the provision
 * methods of AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.HomeGuideModule;
import com.garlerix.simo.mvp.contract.HomeGuideContract;
import com.garlerix.simo.mvp.ui.fragment.HomeGuideFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeGuideModule.class, dependencies = AppComponent.class)
public interface HomeGuideComponent {
    void inject(HomeGuideFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Supplies the HomeGuideContract.View binding; the setter returns the same builder, so
         * calls can be chained before build().
         */
        @BindsInstance
        HomeGuideComponent.Builder view(HomeGuideContract.View view);

        HomeGuideComponent.Builder appComponent(AppComponent appComponent);

        HomeGuideComponent build();
    }
}
