/*
 * Fills the fourteen injectable fields of a HomePresenter that already exists. An instance keeps
 * one provider per field, and its injectMembers resolves each provider in a fixed order and passes
 * the result to the matching static setter. HomePresenter_Factory.provideInstance also calls these
 * setters directly, so both paths assign fields in the same way. Because the setters write the
 * fields directly instead of going through methods, those presenter fields must stay reachable
 * from this package. Construction, and with it the model and view, is left entirely to the caller.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.BannerEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsEntity;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;
import com.garlerix.simo.mvp.ui.adapter.HomeBannerAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeDirectAssetsAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecFlowAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the factory, this holds no model or view provider, because it never constructs a
 * presenter and only works on one it is given.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<FlowEntity.FlowBean>> homeRecFlowEntitiesProvider;

  private final Provider<List<HomeRecAppEntity2>> homeRecAppEntitiesProvider;

  /**
   * Named for pay apps but typed as a list of DirectAssetsEntity.DirectAssetsEntityBean; it feeds
   * the homePayAppEntities field.
   */
  private final Provider<List<DirectAssetsEntity.DirectAssetsEntityBean>> homePayAppEntitiesProvider;

  private final Provider<List<BannerEntity.BannerBean>> bannerBeansProvider;

  private final Provider<HomeDirectAssetsAppAdapter> homeDirectAssetsAppAdapterProvider;

  private final Provider<HomeRecFlowAdapter> homeFlowAppAdapterProvider;

  private final Provider<HomeRecAppAdapter> homeRecAppAdapterProvider;

  private final Provider<HomeBannerAdapter> homeBannerAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  private final Provider<HomeDataManager> homeDataManagerProvider;

  /**
   * Stores the fourteen providers without resolving them; nothing is fetched until injectMembers
   * is called.
   */
  public HomePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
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

  /**
   * Returns the new injector typed as the MembersInjector interface, with the providers forwarded
   * unchanged and in order.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
    return new HomePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, homeRecFlowEntitiesProvider, homeRecAppEntitiesProvider, homePayAppEntitiesProvider, bannerBeansProvider, homeDirectAssetsAppAdapterProvider, homeFlowAppAdapterProvider, homeRecAppAdapterProvider, homeBannerAdapterProvider, accidentalHandingUtilProvider, homeDataManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // If a provider throws partway through, the fields before it are already assigned and the
    // later ones keep their previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectHomeRecFlowEntities(instance, homeRecFlowEntitiesProvider.get());
    injectHomeRecAppEntities(instance, homeRecAppEntitiesProvider.get());
    injectHomePayAppEntities(instance, homePayAppEntitiesProvider.get());
    injectBannerBeans(instance, bannerBeansProvider.get());
    injectHomeDirectAssetsAppAdapter(instance, homeDirectAssetsAppAdapterProvider.get());
    injectHomeFlowAppAdapter(instance, homeFlowAppAdapterProvider.get());
    injectHomeRecAppAdapter(instance, homeRecAppAdapterProvider.get());
    injectHomeBannerAdapter(instance, homeBannerAdapterProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    injectHomeDataManager(instance, homeDataManagerProvider.get());
  }

  /**
   * Each setter is a plain field assignment: a null argument is stored as null, and any earlier
   * value is replaced without any check.
   */
  public static void injectMErrorHandler(HomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the list reference as given, so a later change made to that list through any other
   * holder is visible in the presenter.
   */
  public static void injectHomeRecFlowEntities(HomePresenter instance,
      List<FlowEntity.FlowBean> homeRecFlowEntities) {
    instance.homeRecFlowEntities = homeRecFlowEntities;
  }

  public static void injectHomeRecAppEntities(HomePresenter instance,
      List<HomeRecAppEntity2> homeRecAppEntities) {
    instance.homeRecAppEntities = homeRecAppEntities;
  }

  public static void injectHomePayAppEntities(HomePresenter instance,
      List<DirectAssetsEntity.DirectAssetsEntityBean> homePayAppEntities) {
    instance.homePayAppEntities = homePayAppEntities;
  }

  public static void injectBannerBeans(HomePresenter instance,
      List<BannerEntity.BannerBean> bannerBeans) {
    instance.bannerBeans = bannerBeans;
  }

  /**
   * Only the adapter reference is stored; this setter does not bind the adapter to any data list.
   */
  public static void injectHomeDirectAssetsAppAdapter(HomePresenter instance,
      HomeDirectAssetsAppAdapter homeDirectAssetsAppAdapter) {
    instance.homeDirectAssetsAppAdapter = homeDirectAssetsAppAdapter;
  }

  /**
   * Takes a HomeRecFlowAdapter despite the flow-app name and stores it in homeFlowAppAdapter.
   */
  public static void injectHomeFlowAppAdapter(HomePresenter instance,
      HomeRecFlowAdapter homeFlowAppAdapter) {
    instance.homeFlowAppAdapter = homeFlowAppAdapter;
  }

  public static void injectHomeRecAppAdapter(HomePresenter instance,
      HomeRecAppAdapter homeRecAppAdapter) {
    instance.homeRecAppAdapter = homeRecAppAdapter;
  }

  public static void injectHomeBannerAdapter(HomePresenter instance,
      HomeBannerAdapter homeBannerAdapter) {
    instance.homeBannerAdapter = homeBannerAdapter;
  }

  public static void injectAccidentalHandingUtil(HomePresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }

  /**
   * Last in injection order, so once injectMembers returns without an exception, every field
   * handled here has been set.
   */
  public static void injectHomeDataManager(HomePresenter instance, HomeDataManager homeDataManager) {
    instance.homeDataManager = homeDataManager;
  }
}
