/*
 * Fills the activity's three injected members from providers passed in at construction: the
 * presenter, the RecAppBean list and the adapter. Each injectMembers call asks every provider
 * once, in a fixed order. The presenter goes through the base activity's injector, then the list
 * and the adapter are set. The static helpers assign the activity's fields directly, which only
 * works because those fields are not private.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.presenter.DirectDpSpuPresenter;
import com.garlerix.simo.mvp.ui.adapter.DirectDpSpuAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DirectDpSpuActivity_MembersInjector implements MembersInjector<DirectDpSpuActivity> {
  /**
   * Providers are stored rather than values. Each injectMembers call asks them again, and whether
   * that yields new objects depends on how they are scoped.
   */
  private final Provider<DirectDpSpuPresenter> mPresenterProvider;

  private final Provider<List<RecAppEntity.RecAppBean>> recAppBeansProvider;

  private final Provider<DirectDpSpuAdapter> appShopAdapterProvider;

  public DirectDpSpuActivity_MembersInjector(Provider<DirectDpSpuPresenter> mPresenterProvider,
      Provider<List<RecAppEntity.RecAppBean>> recAppBeansProvider,
      Provider<DirectDpSpuAdapter> appShopAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.recAppBeansProvider = recAppBeansProvider;
    this.appShopAdapterProvider = appShopAdapterProvider;
  }

  public static MembersInjector<DirectDpSpuActivity> create(
      Provider<DirectDpSpuPresenter> mPresenterProvider,
      Provider<List<RecAppEntity.RecAppBean>> recAppBeansProvider,
      Provider<DirectDpSpuAdapter> appShopAdapterProvider) {
    return new DirectDpSpuActivity_MembersInjector(mPresenterProvider, recAppBeansProvider, appShopAdapterProvider);
  }

  @Override
  public void injectMembers(DirectDpSpuActivity instance) {
    // The presenter is set through the base class injector, because mPresenter belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRecAppBeans(instance, recAppBeansProvider.get());
    injectAppShopAdapter(instance, appShopAdapterProvider.get());
  }

  public static void injectRecAppBeans(DirectDpSpuActivity instance,
      List<RecAppEntity.RecAppBean> recAppBeans) {
    instance.recAppBeans = recAppBeans;
  }

  public static void injectAppShopAdapter(DirectDpSpuActivity instance,
      DirectDpSpuAdapter appShopAdapter) {
    instance.appShopAdapter = appShopAdapter;
  }
}
