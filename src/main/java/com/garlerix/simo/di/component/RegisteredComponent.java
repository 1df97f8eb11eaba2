/*
 * Activity-scoped Dagger component that injects RegisteredActivity with RegisteredModule bindings
 * and AppComponent's exposed objects. The builder must be given the view and the AppComponent
 * before build().
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.RegisteredModule;
import com.garlerix.simo.mvp.contract.RegisteredContract;
import com.garlerix.simo.mvp.ui.activity.RegisteredActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link RegisteredModule} 提供的类。
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisteredModule.class)
public interface RegisteredComponent {
    void inject(RegisteredActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as RegisteredContract.View for the whole graph.
         */
        @BindsInstance
        Builder view(RegisteredContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegisteredComponent build();
    }
}
