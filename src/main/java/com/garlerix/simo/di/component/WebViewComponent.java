/*
 * Activity-scoped Dagger component that injects WebViewActivity from WebViewModule and
 * AppComponent's exposed bindings. The builder must be given both the view and the AppComponent
 * before build().
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.WebViewModule;
import com.garlerix.simo.mvp.contract.WebViewContract;
import com.garlerix.simo.mvp.ui.activity.WebViewActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link WebViewModule} 提供的类。
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebViewModule.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as the graph's WebViewContract.View.
         */
        @BindsInstance
        Builder view(WebViewContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebViewComponent build();
    }
}
