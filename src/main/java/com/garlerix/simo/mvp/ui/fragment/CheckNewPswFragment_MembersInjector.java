/*
 * Fills a CheckNewPswFragment's presenter field from a Dagger provider. create wraps the provider,
 * and injectMembers takes a presenter from it and hands it to the base fragment's presenter
 * injector.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.CheckNewPswPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckNewPswFragment_MembersInjector implements MembersInjector<CheckNewPswFragment> {
  private final Provider<CheckNewPswPresenter> mPresenterProvider;

  public CheckNewPswFragment_MembersInjector(Provider<CheckNewPswPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckNewPswFragment> create(
      Provider<CheckNewPswPresenter> mPresenterProvider) {
    return new CheckNewPswFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckNewPswFragment instance) {
    // get() is called on each injection, so instance sharing depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
