/*
 * Builds a fully wired HomePresenter on demand from sixteen providers. Two of them, the model and
 * the root view, feed the constructor, and the other fourteen feed fields that are assigned once
 * the object exists. The instance method get() passes the stored providers to the static
 * provideInstance, which constructs the presenter first and then hands each dependency to the
 * matching static setter on HomePresenter_MembersInjector, so field assignment is done the same
 * way by both classes. create() is the static way to build the factory, and newHomePresenter
 * builds a bare presenter with no fields set.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeContract;
import com.garlerix.simo.mvp.model.entity.BannerEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsEntity;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;
import com.garlerix.simo.mvp.ui.adapter.HomeBannerAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeDirectAssetsAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecFlowAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers, not values: nothing is resolved until get() runs, and each get() asks every
 * provider again, so whether two presenters share a dependency depends only on what the supplied
 * providers return.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Supplies the HomeContract.Model passed to the HomePresenter constructor; this and
   * rootViewProvider are the only two dependencies not set through the members injector.
   */
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<FlowEntity.FlowBean>> homeRecFlowEntitiesProvider;

  private final Provider<List<HomeRecAppEntity2>> homeRecAppEntitiesProvider;

  /**
   * Despite its name, this supplies a list of DirectAssetsEntity.DirectAssetsEntityBean, which
   * provideInstance passes to injectHomePayAppEntities.
   */
  private final Provider<List<DirectAssetsEntity.DirectAssetsEntityBean>> homePayAppEntitiesProvider;

  private final Provider<List<BannerEntity.BannerBean>> bannerBeansProvider;

  private final Provider<HomeDirectAssetsAppAdapter> homeDirectAssetsAppAdapterProvider;

  /**
   * Supplies a HomeRecFlowAdapter, which ends up in the presenter's homeFlowAppAdapter field.
   */
  private final Provider<HomeRecFlowAdapter> homeFlowAppAdapterProvider;

  private final Provider<HomeRecAppAdapter> homeRecAppAdapterProvider;

  private final Provider<HomeBannerAdapter> homeBannerAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  private final Provider<HomeDataManager> homeDataManagerProvider;

  /**
   * Stores each provider without calling it, so building the factory creates no dependency and
   * checks nothing for null; a null provider only fails with a NullPointerException later, when
   * provideInstance calls get() on it.
   */
  public HomePresenter_Factory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowEntity.FlowBean>> homeRecFlowEntitiesProvider,
      Provider<List<HomeRecAppEntity2>> homeRecAppEntitiesProvider,
      Provider<List<DirectAssetsEntity.DirectAssetsEntityBean>> homePayAppEntitiesProvider,
      Provider<List<BannerEntity.BannerBean>> bannerBeansProvider,
      Provider<HomeDirectAssetsAppAdapter> homeDirectAssetsAppAdapterProvider,
      Provider<HomeRecFlowAdapter> homeFlowAppAdapterProvider,
      Provider<HomeRecAppAdapter> homeRecAppAdapterProvider,
      Provider<HomeBannerAdapter> homeBannerAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<HomeDataManager> homeDataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.homeRecFlowEntitiesProvider = homeRecFlowEntitiesProvider;
    this.homeRecAppEntitiesProvider = homeRecAppEntitiesProvider;
    this.homePayAppEntitiesProvider = homePayAppEntitiesProvider;
    this.bannerBeansProvider = bannerBeansProvider;
    this.homeDirectAssetsAppAdapterProvider = homeDirectAssetsAppAdapterProvider;
    this.homeFlowAppAdapterProvider = homeFlowAppAdapterProvider;
    this.homeRecAppAdapterProvider = homeRecAppAdapterProvider;
    this.homeBannerAdapterProvider = homeBannerAdapterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.homeDataManagerProvider = homeDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Delegates to the static provideInstance with this factory's own providers; because
    // provideInstance always uses new, every call returns a different presenter object.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, homeRecFlowEntitiesProvider, homeRecAppEntitiesProvider, homePayAppEntitiesProvider, bannerBeansProvider, homeDirectAssetsAppAdapterProvider, homeFlowAppAdapterProvider, homeRecAppAdapterProvider, homeBannerAdapterProvider, accidentalHandingUtilProvider, homeDataManagerProvider);
  }

  /**
   * Order matters here: the constructor runs first with the model and view, and only then are the
   * fourteen fields assigned one by one, so HomePresenter's constructor cannot use any of them.
   * For example, mImageLoader is set by the third setter call, after construction has finished.
   */
  public static HomePresenter provideInstance(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowEntity.FlowBean>> homeRecFlowEntitiesProvider,
      Provider<List<HomeRecAppEntity2>> homeRecAppEntitiesProvider,
      Provider<List<DirectAssetsEntity.DirectAssetsEntityBean>> homePayAppEntitiesProvider,
      Provider<List<BannerEntity.BannerBean>> bannerBeansProvider,
      Provider<HomeDirectAssetsAppAdapter> homeDirectAssetsAppAdapterProvider,
      Provider<HomeRecFlowAdapter> homeFlowAppAdapterProvider,
      Provider<HomeRecAppAdapter> homeRecAppAdapterProvider,
      Provider<HomeBannerAdapter> homeBannerAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<HomeDataManager> homeDataManagerProvider) {
    // The model and view are resolved here; if either provider throws, no presenter is returned
    // and none of the later providers are called.
    HomePresenter instance = new HomePresenter(modelProvider.get(), rootViewProvider.get());
    // Providers are resolved in exactly this listed order, one get() call each, and each result
    // goes straight to the setter without a check.
    HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The four lists are stored as the references the providers return; the setters do not copy
    // them, so the presenter shares each list with any other holder of it.
    HomePresenter_MembersInjector.injectHomeRecFlowEntities(instance, homeRecFlowEntitiesProvider.get());
    HomePresenter_MembersInjector.injectHomeRecAppEntities(instance, homeRecAppEntitiesProvider.get());
    HomePresenter_MembersInjector.injectHomePayAppEntities(instance, homePayAppEntitiesProvider.get());
    HomePresenter_MembersInjector.injectBannerBeans(instance, bannerBeansProvider.get());
    // The four adapters are set after the lists, but each setter only stores a reference, so
    // nothing in this method attaches a list to an adapter.
    HomePresenter_MembersInjector.injectHomeDirectAssetsAppAdapter(instance, homeDirectAssetsAppAdapterProvider.get());
    HomePresenter_MembersInjector.injectHomeFlowAppAdapter(instance, homeFlowAppAdapterProvider.get());
    HomePresenter_MembersInjector.injectHomeRecAppAdapter(instance, homeRecAppAdapterProvider.get());
    HomePresenter_MembersInjector.injectHomeBannerAdapter(instance, homeBannerAdapterProvider.get());
    // The utility and the data manager come last; when the data manager setter returns, all
    // fourteen fields have been assigned.
    HomePresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    HomePresenter_MembersInjector.injectHomeDataManager(instance, homeDataManagerProvider.get());
    // The instance is returned only after every setter has run, so callers never see a presenter
    // that is missing a field unless a provider itself returned null.
    return instance;
  }

  /**
   * Static way to build the factory; it forwards its sixteen arguments to the constructor
   * unchanged and in the same order.
   */
  public static HomePresenter_Factory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowEntity.FlowBean>> homeRecFlowEntitiesProvider,
      Provider<List<HomeRecAppEntity2>> homeRecAppEntitiesProvider,
      Provider<List<DirectAssetsEntity.DirectAssetsEntityBean>> homePayAppEntitiesProvider,
      Provider<List<BannerEntity.BannerBean>> bannerBeansProvider,
      Provider<HomeDirectAssetsAppAdapter> homeDirectAssetsAppAdapterProvider,
      Provider<HomeRecFlowAdapter> homeFlowAppAdapterProvider,
      Provider<HomeRecAppAdapter> homeRecAppAdapterProvider,
      Provider<HomeBannerAdapter> homeBannerAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<HomeDataManager> homeDataManagerProvider) {
    return new HomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, homeRecFlowEntitiesProvider, homeRecAppEntitiesProvider, homePayAppEntitiesProvider, bannerBeansProvider, homeDirectAssetsAppAdapterProvider, homeFlowAppAdapterProvider, homeRecAppAdapterProvider, homeBannerAdapterProvider, accidentalHandingUtilProvider, homeDataManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone and assigns none of the fourteen
   * fields that provideInstance sets, so a caller using this must inject them itself, for example
   * with HomePresenter_MembersInjector.injectMembers, before relying on them.
   */
  public static HomePresenter newHomePresenter(HomeContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
