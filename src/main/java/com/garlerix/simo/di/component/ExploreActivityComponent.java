/*
 * Dagger component injecting ExploreActivityActivity from ExploreActivityModule and the provisions
 * AppComponent exposes.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.ExploreActivityModule;
import com.garlerix.simo.mvp.contract.ExploreActivityContract;
import com.garlerix.simo.mvp.ui.activity.ExploreActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExploreActivityModule.class, dependencies = AppComponent.class)
public interface ExploreActivityComponent {
    void inject(ExploreActivityActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view as ExploreActivityContract.View; build throws unless both
         * builder methods were called.
         */
        @BindsInstance
        Builder view(ExploreActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExploreActivityComponent build();
    }
}
