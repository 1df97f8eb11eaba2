/*
 * Supplies RegisteredMainFragment's presenter during injection: each injectMembers call takes one
 * instance from mPresenterProvider and gives it to BaseFragment_MembersInjector.injectMPresenter,
 * which sets the fragment's mPresenter field.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.RegisteredMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredMainFragment_MembersInjector implements MembersInjector<RegisteredMainFragment> {
  private final Provider<RegisteredMainPresenter> mPresenterProvider;

  public RegisteredMainFragment_MembersInjector(
      Provider<RegisteredMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that matches the constructor, so a component can build the injector from the
   * presenter provider alone.
   */
  public static MembersInjector<RegisteredMainFragment> create(
      Provider<RegisteredMainPresenter> mPresenterProvider) {
    return new RegisteredMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisteredMainFragment instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
