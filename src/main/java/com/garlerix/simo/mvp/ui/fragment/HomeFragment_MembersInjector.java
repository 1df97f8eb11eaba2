/*
 * Fills a HomeFragment's injected fields from nine providers, asking each provider once per
 * injectMembers call and in a fixed order. The presenter goes to the base fragment's injector. The
 * utility, four adapters, permission helper, data manager and list adapter are written by static
 * helpers that assign the fragment's fields one to one. The constructor, create and injectMembers
 * all rely on the same parameter order, so adding or moving a dependency means changing all three
 * together.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.presenter.HomePresenter;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeBannerAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeDirectAssetsAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecFlowAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  private final Provider<HomeDirectAssetsAppAdapter> homeDirectAssetsAppAdapterProvider;

  /**
   * Supplies a HomeRecFlowAdapter even though the provider and the target field are named for a
   * flow app adapter.
   */
  private final Provider<HomeRecFlowAdapter> homeFlowAppAdapterProvider;

  private final Provider<HomeRecAppAdapter> homeRecAppAdapterProvider;

  private final Provider<HomeBannerAdapter> homeBannerAdapterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<HomeAdapter> homeAdapterProvider;

  /**
   * Parameters are stored unchanged; nothing here checks them for null, so a null provider fails
   * only when injectMembers calls get on it.
   */
  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<HomeDirectAssetsAppAdapter> homeDirectAssetsAppAdapterProvider,
      Provider<HomeRecFlowAdapter> homeFlowAppAdapterProvider,
      Provider<HomeRecAppAdapter> homeRecAppAdapterProvider,
      Provider<HomeBannerAdapter> homeBannerAdapterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<HomeAdapter> homeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.homeDirectAssetsAppAdapterProvider = homeDirectAssetsAppAdapterProvider;
    this.homeFlowAppAdapterProvider = homeFlowAppAdapterProvider;
    this.homeRecAppAdapterProvider = homeRecAppAdapterProvider;
    this.homeBannerAdapterProvider = homeBannerAdapterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.homeAdapterProvider = homeAdapterProvider;
  }

  /**
   * Positional arguments: swapping two adapter providers of different types would not compile, but
   * the order must still match the constructor exactly.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<HomeDirectAssetsAppAdapter> homeDirectAssetsAppAdapterProvider,
      Provider<HomeRecFlowAdapter> homeFlowAppAdapterProvider,
      Provider<HomeRecAppAdapter> homeRecAppAdapterProvider,
      Provider<HomeBannerAdapter> homeBannerAdapterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<HomeAdapter> homeAdapterProvider) {
    return new HomeFragment_MembersInjector(
        mPresenterProvider, accidentalHandingUtilProvider, homeDirectAssetsAppAdapterProvider, homeFlowAppAdapterProvider, homeRecAppAdapterProvider, homeBannerAdapterProvider, rxPermissionsProvider, homeDataManagerProvider, homeAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The presenter comes first and is set through the base fragment's injector rather than by a
    // local helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    injectHomeDirectAssetsAppAdapter(instance, homeDirectAssetsAppAdapterProvider.get());
    // Writes the HomeRecFlowAdapter instance into the field named homeFlowAppAdapter.
    injectHomeFlowAppAdapter(instance, homeFlowAppAdapterProvider.get());
    injectHomeRecAppAdapter(instance, homeRecAppAdapterProvider.get());
    injectHomeBannerAdapter(instance, homeBannerAdapterProvider.get());
    // The RxPermissions instance comes from the provider rather than being built here, so its
    // lifetime follows whatever the provider returns.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectHomeDataManager(instance, homeDataManagerProvider.get());
    injectHomeAdapter(instance, homeAdapterProvider.get());
  }

  /**
   * Each static helper is a bare field write with no checks, usable on its own to replace one
   * dependency.
   */
  public static void injectAccidentalHandingUtil(HomeFragment instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }

  public static void injectHomeDirectAssetsAppAdapter(HomeFragment instance,
      HomeDirectAssetsAppAdapter homeDirectAssetsAppAdapter) {
    instance.homeDirectAssetsAppAdapter = homeDirectAssetsAppAdapter;
  }

  public static void injectHomeFlowAppAdapter(HomeFragment instance,
      HomeRecFlowAdapter homeFlowAppAdapter) {
    instance.homeFlowAppAdapter = homeFlowAppAdapter;
  }

  public static void injectHomeRecAppAdapter(HomeFragment instance,
      HomeRecAppAdapter homeRecAppAdapter) {
    instance.homeRecAppAdapter = homeRecAppAdapter;
  }

  public static void injectHomeBannerAdapter(HomeFragment instance,
      HomeBannerAdapter homeBannerAdapter) {
    instance.homeBannerAdapter = homeBannerAdapter;
  }

  public static void injectRxPermissions(HomeFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * The data manager and the list adapter come last, after every other field of the fragment has
   * been set.
   */
  public static void injectHomeDataManager(HomeFragment instance,
      HomeDataManager homeDataManager) {
    instance.homeDataManager = homeDataManager;
  }

  public static void injectHomeAdapter(HomeFragment instance, HomeAdapter homeAdapter) {
    instance.homeAdapter = homeAdapter;
  }
}
