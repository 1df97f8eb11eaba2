/*
 * Injects LoginEmailFragment's only Dagger-supplied member, its presenter. Each injectMembers call
 * takes one value from the provider and sets it through the base-fragment injector, because that
 * field lives on BaseFragment.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.LoginEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginEmailFragment_MembersInjector implements MembersInjector<LoginEmailFragment> {
  private final Provider<LoginEmailPresenter> mPresenterProvider;

  public LoginEmailFragment_MembersInjector(Provider<LoginEmailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginEmailFragment> create(
      Provider<LoginEmailPresenter> mPresenterProvider) {
    return new LoginEmailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginEmailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
