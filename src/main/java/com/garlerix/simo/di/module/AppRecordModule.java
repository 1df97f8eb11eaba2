/*
 * Binds AppRecordModel as AppRecordContract.Model and supplies the activity-scoped objects for the
 * record screen: two empty entity lists, an adapter built over each list, and an
 * AccidentalHandingUtil built from the view. Since the lists and adapters share ActivityScope,
 * each adapter is built from the same scoped list instance that every other injection site in this
 * component receives.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.AppRecordContract;
import com.garlerix.simo.mvp.model.AppRecordModel;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeDetailEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.ui.adapter.AppRecordAdapter;
import com.garlerix.simo.mvp.ui.adapter.DirecitonalMergeAppDetailAdapter;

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
public abstract class AppRecordModule {

    //  @Binds 方法必须是抽象的，并且只能用于 module 类，方法返回值必须是实现类的父类或者接口
    //  @Binds 作用是 高效的将提供的实现类进行返回，并且将其绑定到给定的接口中
    @Binds
    abstract AppRecordContract.Model bindAppRecordModel(AppRecordModel model);

    /**
     * Starts empty. ActivityScope keeps one list per component instance, and
     * provideAppRecordAdapter receives this same list.
     */
    @ActivityScope
    @Provides
    static List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> providePayAppList() {
        return new ArrayList<>();
    }

    /**
     * Also one empty list per component. It is the list passed into
     * provideDirectionalMergeDetailAdapter.
     */
    @ActivityScope
    @Provides
    static List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean> providerDirectionalMergeDetailList() {
        return new ArrayList<>();
    }

    /**
     * Dagger resolves the entities parameter from providePayAppList rather than creating a new
     * list.
     */
    @ActivityScope
    @Provides
    static AppRecordAdapter provideAppRecordAdapter(List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> entities) {
        return new AppRecordAdapter(entities);
    }

    /**
     * The entities parameter comes from providerDirectionalMergeDetailList, the scoped detail
     * list.
     */
    @ActivityScope
    @Provides
    static DirecitonalMergeAppDetailAdapter provideDirectionalMergeDetailAdapter(List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean> entities) {
        return new DirecitonalMergeAppDetailAdapter(entities);
    }

    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(AppRecordContract.View view) {
        return new AccidentalHandingUtil(view);
    }
}
