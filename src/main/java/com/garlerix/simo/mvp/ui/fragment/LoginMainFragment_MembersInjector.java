/*
 * Injects LoginMainFragment's only Dagger-supplied member, its presenter. Each injectMembers call
 * takes one value from the provider and sets it through the base-fragment injector, because that
 * field is declared on BaseFragment.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.LoginMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginMainFragment_MembersInjector implements MembersInjector<LoginMainFragment> {
  private final Provider<LoginMainPresenter> mPresenterProvider;

  public LoginMainFragment_MembersInjector(Provider<LoginMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginMainFragment> create(
      Provider<LoginMainPresenter> mPresenterProvider) {
    return new LoginMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
