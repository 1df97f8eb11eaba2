/*
 * Injects the presenter, the RecAppBean list and the adapter into the activity, using three
 * providers stored at construction. injectMembers draws from each provider once per call. The
 * presenter is set first through the base activity's injector, followed by the list and the
 * adapter. The static inject helpers write the activity's fields directly, so those fields must
 * stay non-private.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.presenter.DirectFlowSpuPresenter;
import com.garlerix.simo.mvp.ui.adapter.DirectFlowSpuAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DirectFlowSpuActivity_MembersInjector implements MembersInjector<DirectFlowSpuActivity> {
  /**
   * Providers rather than values, so every injectMembers call queries them afresh; their scoping
   * decides whether instances repeat.
   */
  private final Provider<DirectFlowSpuPresenter> mPresenterProvider;

  private final Provider<List<RecAppEntity.RecAppBean>> recAppBeansProvider;

  private final Provider<DirectFlowSpuAdapter> appShopAdapterProvider;

  public DirectFlowSpuActivity_MembersInjector(Provider<DirectFlowSpuPresenter> mPresenterProvider,
      Provider<List<RecAppEntity.RecAppBean>> recAppBeansProvider,
      Provider<DirectFlowSpuAdapter> appShopAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.recAppBeansProvider = recAppBeansProvider;
    this.appShopAdapterProvider = appShopAdapterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<DirectFlowSpuActivity> create(
      Provider<DirectFlowSpuPresenter> mPresenterProvider,
      Provider<List<RecAppEntity.RecAppBean>> recAppBeansProvider,
      Provider<DirectFlowSpuAdapter> appShopAdapterProvider) {
    return new DirectFlowSpuActivity_MembersInjector(mPresenterProvider, recAppBeansProvider, appShopAdapterProvider);
  }

  @Override
  public void injectMembers(DirectFlowSpuActivity instance) {
    // mPresenter is declared in BaseActivity, so its own injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRecAppBeans(instance, recAppBeansProvider.get());
    injectAppShopAdapter(instance, appShopAdapterProvider.get());
  }

  public static void injectRecAppBeans(DirectFlowSpuActivity instance,
      List<RecAppEntity.RecAppBean> recAppBeans) {
    instance.recAppBeans = recAppBeans;
  }

  public static void injectAppShopAdapter(DirectFlowSpuActivity instance,
      DirectFlowSpuAdapter appShopAdapter) {
    instance.appShopAdapter = appShopAdapter;
  }
}
