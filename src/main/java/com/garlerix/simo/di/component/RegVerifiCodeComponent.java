/*
 * Fragment-scoped Dagger component that injects RegVerifiCodeFragment using RegVerifiCodeModule
 * plus what AppComponent exposes. Both builder inputs, the view and the AppComponent, are required
 * before build().
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.di.module.RegVerifiCodeModule;
import com.garlerix.simo.mvp.contract.RegVerifiCodeContract;
import com.garlerix.simo.mvp.ui.fragment.RegVerifiCodeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link RegVerifiCodeModule} 提供的类。
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RegVerifiCodeModule.class)
public interface RegVerifiCodeComponent {
    void inject(RegVerifiCodeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view object the RegVerifiCodeContract.View that module methods receive.
         */
        @BindsInstance
        Builder view(RegVerifiCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegVerifiCodeComponent build();
    }
}
