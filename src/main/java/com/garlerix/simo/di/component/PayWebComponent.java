/*
 * Activity-scoped Dagger component that injects PayWebActivity, combining PayWebModule with
 * AppComponent's exposed bindings. Both builder setters must be called before build().
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.PayWebModule;
import com.garlerix.simo.mvp.contract.PayWebContract;
import com.garlerix.simo.mvp.ui.activity.PayWebActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayWebModule.class)
public interface PayWebComponent {
    void inject(PayWebActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes the graph's PayWebContract.View binding for anything in
         * PayWebModule that needs it.
         */
        @BindsInstance
        Builder view(PayWebContract.View view);

        Builder appComponent(AppComponent appComponent);

        PayWebComponent build();
    }
}
