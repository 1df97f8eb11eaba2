/*
 * Activity-scoped Dagger component that injects WalletRecordActivity using WalletRecordModule
 * together with AppComponent's exposed bindings. The builder needs the view and the AppComponent
 * set before build().
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.WalletRecordModule;
import com.garlerix.simo.mvp.contract.WalletRecordContract;
import com.garlerix.simo.mvp.ui.activity.WalletRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link WalletRecordModule} 提供的类。
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WalletRecordModule.class)
public interface WalletRecordComponent {
    void inject(WalletRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This view object becomes the WalletRecordContract.View binding used inside the graph.
         */
        @BindsInstance
        Builder view(WalletRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        WalletRecordComponent build();
    }
}
