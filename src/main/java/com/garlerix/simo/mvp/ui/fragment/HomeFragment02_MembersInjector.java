/*
 * Fills a HomeFragment02's injected fields from four providers, asking each provider once per
 * injectMembers call. The presenter is handed to the base fragment's injector, and the data
 * manager, adapter and utility are assigned directly by static helpers that write the fragment's
 * fields. Within one call the order is presenter, data manager, adapter, then utility.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.presenter.HomePresenter02;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment02_MembersInjector implements MembersInjector<HomeFragment02> {
  private final Provider<HomePresenter02> mPresenterProvider;

  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<HomeAdapter> homeAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public HomeFragment02_MembersInjector(Provider<HomePresenter02> mPresenterProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<HomeAdapter> homeAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.homeAdapterProvider = homeAdapterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Only wraps the constructor; the provider arguments must stay in the same order as the
   * constructor's parameters.
   */
  public static MembersInjector<HomeFragment02> create(
      Provider<HomePresenter02> mPresenterProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<HomeAdapter> homeAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new HomeFragment02_MembersInjector(
        mPresenterProvider, homeDataManagerProvider, homeAdapterProvider, accidentalHandingUtilProvider);
  }

  @Override
  public void injectMembers(HomeFragment02 instance) {
    // The presenter is set through BaseFragment_MembersInjector rather than a local helper, so
    // that injector decides how the base-level field is written.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectHomeDataManager(instance, homeDataManagerProvider.get());
    injectHomeAdapter(instance, homeAdapterProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  /**
   * Static so a single field can be set without building an injector; the value is stored exactly
   * as passed, null included.
   */
  public static void injectHomeDataManager(HomeFragment02 instance,
      HomeDataManager homeDataManager) {
    instance.homeDataManager = homeDataManager;
  }

  public static void injectHomeAdapter(HomeFragment02 instance, HomeAdapter homeAdapter) {
    instance.homeAdapter = homeAdapter;
  }

  public static void injectAccidentalHandingUtil(HomeFragment02 instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
