/*
 * Dagger graph for MyAccountActivity under activity scope, fed by MyAccountModule and
 * AppComponent.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.MyAccountModule;
import com.garlerix.simo.mvp.contract.MyAccountContract;
import com.garlerix.simo.mvp.ui.activity.MyAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyAccountModule.class, dependencies = AppComponent.class)
public interface MyAccountComponent {
    void inject(MyAccountActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Any binding that needs MyAccountContract.View receives this instance.
         */
        @BindsInstance
        Builder view(MyAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Builds the graph; view and appComponent must both be supplied, or IllegalStateException
         * is thrown.
         */
        MyAccountComponent build();
    }
}
