package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.TestModule;
import com.garlerix.simo.mvp.contract.TestContract;
import com.garlerix.simo.mvp.ui.activity.TestActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link TestModule} 提供的类。
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TestModule.class)
public interface TestComponent {
    /**
     * Injects the activity from TestModule, the bound view and the types AppComponent exposes;
     * nothing else resolves.
     */
    void inject(TestActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as TestContract.View.
         */
        @BindsInstance
        Builder view(TestContract.View view);

        /**
         * Mandatory dependency; build() fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        TestComponent build();
    }
}
