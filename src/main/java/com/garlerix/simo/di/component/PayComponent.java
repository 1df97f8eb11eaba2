/*
 * One activity-scoped Dagger graph over PayModule and AppComponent that can inject both
 * PayActivity and PayFragment.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.PayModule;
import com.garlerix.simo.mvp.contract.PayContract;
import com.garlerix.simo.mvp.ui.activity.PayActivity;
import com.garlerix.simo.mvp.ui.fragment.PayFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayModule.class, dependencies = AppComponent.class)
public interface PayComponent {
    void inject(PayActivity activity);

    /**
     * Overload for the fragment; when one built component injects both targets, they share its
     * ActivityScope instances.
     */
    void inject(PayFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(PayContract.View view);

        Builder appComponent(AppComponent appComponent);

        PayComponent build();
    }
}
