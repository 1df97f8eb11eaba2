/*
 * Sets the presenter field of a ForgetPswVerifiCodeFragment. create wraps a presenter provider,
 * and each injectMembers call takes one presenter from that provider and hands it to the base
 * fragment injector's setter.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.ForgetPswVerifiCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPswVerifiCodeFragment_MembersInjector implements MembersInjector<ForgetPswVerifiCodeFragment> {
  private final Provider<ForgetPswVerifiCodePresenter> mPresenterProvider;

  public ForgetPswVerifiCodeFragment_MembersInjector(
      Provider<ForgetPswVerifiCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPswVerifiCodeFragment> create(
      Provider<ForgetPswVerifiCodePresenter> mPresenterProvider) {
    return new ForgetPswVerifiCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPswVerifiCodeFragment instance) {
    // The provider is asked on every call, so whether two fragments share a presenter depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
