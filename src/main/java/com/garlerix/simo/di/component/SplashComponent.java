package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.SplashModule;
import com.garlerix.simo.mvp.contract.SplashContract;
import com.garlerix.simo.mvp.ui.activity.SplashActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link SplashModule} 提供的类。
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    /**
     * ActivityScope bindings are single instances per built component and are not shared with
     * other activities.
     */
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed in is bound as SplashContract.View throughout the graph.
         */
        @BindsInstance
        Builder view(SplashContract.View view);

        /**
         * Required before build(); otherwise component creation fails.
         */
        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
