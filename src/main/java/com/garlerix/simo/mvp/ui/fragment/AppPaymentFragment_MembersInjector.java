/*
 * Fills an AppPaymentFragment's presenter field from a Dagger provider. create wraps the provider,
 * and injectMembers asks it for a presenter and passes that to the base fragment's presenter
 * injector.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.AppPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPaymentFragment_MembersInjector implements MembersInjector<AppPaymentFragment> {
  private final Provider<AppPaymentPresenter> mPresenterProvider;

  public AppPaymentFragment_MembersInjector(Provider<AppPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppPaymentFragment> create(
      Provider<AppPaymentPresenter> mPresenterProvider) {
    return new AppPaymentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppPaymentFragment instance) {
    // The provider is queried on every injection, so whether instances are shared depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
