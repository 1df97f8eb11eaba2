/*
 * Builds HomeDataManager for HomeModule from three providers: the HomeAdapter, the MultipleEntity
 * list and the AccidentalHandingUtil. Unlike the HomeModule02 variant it takes no view provider,
 * matching the three parameters of HomeModule.provideHomeDataManager. get() forwards to
 * provideInstance, which resolves the providers in that order and hands the values to the proxy;
 * the proxy calls the module method and passes its return value through checkNotNull.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeDataManagerFactory implements Factory<HomeDataManager> {
  private final Provider<HomeAdapter> homeAdapterProvider;

  private final Provider<List<MultipleEntity>> baseMultipleEntitiesProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building the factory does not
   * construct the adapter or the helper.
   */
  public HomeModule_ProvideHomeDataManagerFactory(
      Provider<HomeAdapter> homeAdapterProvider,
      Provider<List<MultipleEntity>> baseMultipleEntitiesProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.homeAdapterProvider = homeAdapterProvider;
    this.baseMultipleEntitiesProvider = baseMultipleEntitiesProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  @Override
  public HomeDataManager get() {
    return provideInstance(
        homeAdapterProvider, baseMultipleEntitiesProvider, accidentalHandingUtilProvider);
  }

  /**
   * Each call resolves all three providers anew, and the factory keeps no manager between calls,
   * so any sharing of instances rests on the providers given to create().
   */
  public static HomeDataManager provideInstance(
      Provider<HomeAdapter> homeAdapterProvider,
      Provider<List<MultipleEntity>> baseMultipleEntitiesProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return proxyProvideHomeDataManager(
        homeAdapterProvider.get(),
        baseMultipleEntitiesProvider.get(),
        accidentalHandingUtilProvider.get());
  }

  public static HomeModule_ProvideHomeDataManagerFactory create(
      Provider<HomeAdapter> homeAdapterProvider,
      Provider<List<MultipleEntity>> baseMultipleEntitiesProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new HomeModule_ProvideHomeDataManagerFactory(
        homeAdapterProvider, baseMultipleEntitiesProvider, accidentalHandingUtilProvider);
  }

  /**
   * Takes already-built dependencies, in the same order as the module method's parameters.
   */
  public static HomeDataManager proxyProvideHomeDataManager(
      HomeAdapter homeAdapter,
      List<MultipleEntity> homeMultipleEntitiesList,
      AccidentalHandingUtil accidentalHandingUtil) {
    return Preconditions.checkNotNull(
        HomeModule.provideHomeDataManager(
            homeAdapter, homeMultipleEntitiesList, accidentalHandingUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
