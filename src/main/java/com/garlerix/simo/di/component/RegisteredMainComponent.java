/*
 * Fragment-scoped Dagger component that injects RegisteredMainFragment from RegisteredMainModule
 * and what AppComponent exposes. Supply both the view and the AppComponent through the builder
 * before calling build().
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.RegisteredMainModule;
import com.garlerix.simo.mvp.contract.RegisteredMainContract;
import com.garlerix.simo.mvp.ui.fragment.RegisteredMainFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link RegisteredMainModule} 提供的类。
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RegisteredMainModule.class)
public interface RegisteredMainComponent {
    void inject(RegisteredMainFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as RegisteredMainContract.View so module methods can depend on it.
         */
        @BindsInstance
        Builder view(RegisteredMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegisteredMainComponent build();
    }
}
