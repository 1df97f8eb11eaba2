package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.AppSkuContract;
import com.garlerix.simo.mvp.model.AppSkuModel;
import com.garlerix.simo.mvp.model.entity.AppShopEntity;
import com.garlerix.simo.mvp.ui.adapter.AppSkuAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 展示 Module 的用法
 * <p>
 * {@link Module} 类并不是 MVP 模块中的必要部分，引入 {@link Module} 主要是为了简化
 * {@link Component} 类的职责，且把所用到的{@link Module} 都统一放到一个文件方便管理，
 * {@link Module} 还有一个功能是配合{@link Binds} 使用，来将实现类和接口绑定起来
 *
 */

@Module
public abstract class AppSkuModule {

//  @Binds 方法必须是抽象的，并且只能用于 module 类，方法返回值必须是实现类的父类或者接口
//  @Binds 作用是 高效的将提供的实现类进行返回，并且将其绑定到给定的接口中
    @Binds
    abstract AppSkuContract.Model bindAppSkuModel(AppSkuModel model);

    /**
     * Scoped so that the adapter and the injectee receive the same list; adding items to it
     * changes the adapter's data.
     */
    @ActivityScope
    @Provides
    static List<AppShopEntity.AppShopBean.SkuPackagesBean> provideFlowEntityList() {
        return new ArrayList<>();
    }

    /**
     * Takes the scoped list above, so the adapter and the list must share one scope to stay
     * linked.
     */
    @ActivityScope
    @Provides
    static AppSkuAdapter provideAppSkuAdapter(List<AppShopEntity.AppShopBean.SkuPackagesBean> list) {
        return new AppSkuAdapter(list);
    }

    /**
     * Depends on the AppSkuContract.View bound in the component's builder.
     */
    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(AppSkuContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
