/*
 * Supplies the fragment's presenter. Each injectMembers call asks the provider for a
 * LoginPhonePresenter and stores it through BaseFragment_MembersInjector.injectMPresenter, so
 * mPresenter is set before the fragment's click handlers call sendCaptcha or doAccountLogin on it.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.LoginPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneFragment_MembersInjector
    implements MembersInjector<LoginPhoneFragment> {
  private final Provider<LoginPhonePresenter> mPresenterProvider;

  public LoginPhoneFragment_MembersInjector(
      Provider<LoginPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPhoneFragment> create(
      Provider<LoginPhonePresenter> mPresenterProvider) {
    return new LoginPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
