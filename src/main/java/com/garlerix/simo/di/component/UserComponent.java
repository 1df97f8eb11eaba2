package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.UserModule;
import com.garlerix.simo.mvp.contract.UserContract;
import com.garlerix.simo.mvp.ui.activity.UserActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 展示 {@link Component} 的用法
 * <p>
 * 你可能会注意到，其实 {@link Component} 也是个接口，这是在通知 Dagger 解析
 * {@link Component} 将引用 {@link UserModule} 提供的类。
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    /**
     * Injects the activity; ActivityScope instances live as long as this one component instance.
     */
    void inject(UserActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes the UserContract.View binding.
         */
        @BindsInstance
        Builder view(UserContract.View view);

        /**
         * Must be set before build(), or build() fails.
         */
        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
