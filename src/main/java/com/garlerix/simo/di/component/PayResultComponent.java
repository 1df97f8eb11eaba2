/*
 * Dagger component for one activity's lifetime that sets the @Inject fields of PayResultActivity
 * from PayResultModule bindings and what AppComponent exposes. The builder must receive both the
 * view and the AppComponent before build(), or Dagger refuses to build the graph.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.PayResultModule;
import com.garlerix.simo.mvp.contract.PayResultContract;
import com.garlerix.simo.mvp.ui.activity.PayResultActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link PayResultModule} 提供的类。
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayResultModule.class)
public interface PayResultComponent {
    void inject(PayResultActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PayResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        PayResultComponent build();
    }
}
