/*
 * Fragment-scoped Dagger component that injects RegCreatePswFragment with bindings from
 * RegCreatePswModule and those exposed by AppComponent. The builder needs the view and the
 * AppComponent before build() can produce the graph.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.RegCreatePswModule;
import com.garlerix.simo.mvp.contract.RegCreatePswContract;
import com.garlerix.simo.mvp.ui.fragment.RegCreatePswFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link RegCreatePswModule} 提供的类。
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RegCreatePswModule.class)
public interface RegCreatePswComponent {
    void inject(RegCreatePswFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view instance directly as RegCreatePswContract.View inside the graph.
         */
        @BindsInstance
        Builder view(RegCreatePswContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegCreatePswComponent build();
    }
}
