/*
 * Declares the bindings for the home screen's fragment-scoped graph: it binds the model interface
 * to its implementation and supplies empty backing lists, the list adapters built on those lists,
 * a permission helper and an empty-state helper. Each adapter takes one of the scoped lists, so
 * the adapter and any other consumer in the same scope work on one list object. All provider
 * methods are static and the binding is abstract, so Dagger never needs an instance of the module.
 */
package com.garlerix.simo.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeContract;
import com.garlerix.simo.mvp.model.HomeModel;
import com.garlerix.simo.mvp.model.entity.BannerEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeBannerAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeDirectAssetsAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecFlowAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class HomeModule {

    /**
     * Requests for the contract's model interface are answered with the injected HomeModel
     * instance, so no method body is needed.
     */
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(HomeContract.View view) {
        // The view's host activity is cast to FragmentActivity because that is the type this
        // RxPermissions constructor takes; an activity of any other type throws ClassCastException
        // here.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<HomeRecAppEntity2> provideRecAppList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<FlowEntity.FlowBean> provideRecFlowList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<BannerEntity.BannerBean> provideBannerBeanList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<DirectAssetsEntity.DirectAssetsEntityBean> providePayAppList() {
        return new ArrayList<>();
    }

    /**
     * This list, not the one from providePayAppList, is the one passed to
     * HomeDirectAssetsAppAdapter below.
     */
    @FragmentScope
    @Provides
    static List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> providePurchasedDirectionalAppList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static HomeRecAppAdapter provideHomeRecAppAdapter(List<HomeRecAppEntity2> homeRecAppEntity) {
        return new HomeRecAppAdapter(homeRecAppEntity);
    }

    @FragmentScope
    @Provides
    static HomeBannerAdapter provideHomeBannerAdapter(List<BannerEntity.BannerBean> homeRecAppEntity) {
        return new HomeBannerAdapter(homeRecAppEntity);
    }

    @FragmentScope
    @Provides
    static HomeRecFlowAdapter provideHomeRecFlowAdapter(List<FlowEntity.FlowBean> homeRecAppEntity) {
        return new HomeRecFlowAdapter(homeRecAppEntity);
    }

    @FragmentScope
    @Provides
    static HomeDirectAssetsAppAdapter provideHomePayAppAdapter(List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> homePayAppEntities) {
        return new HomeDirectAssetsAppAdapter(homePayAppEntities);
    }

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(HomeContract.View view) {
        return new AccidentalHandingUtil(view);
    }

    @FragmentScope
    @Provides
    static List<MultipleEntity> provideMultipleEntityList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static HomeAdapter provideHomeAdapter(List<MultipleEntity> multipleEntities) {
        return new HomeAdapter(multipleEntities);
    }

    @FragmentScope
    @Provides
    static HomeDataManager provideHomeDataManager(HomeAdapter homeAdapter, List<MultipleEntity> homeMultipleEntitiesList, AccidentalHandingUtil accidentalHandingUtil) {
        return null;
    }

}
