/*
 * Supplies a MobileNumConfirmFragment with its presenter. create wraps a Provider, and
 * injectMembers asks that Provider for a MobileNumConfirmPresenter on each call, then stores it
 * into the fragment's mPresenter through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.MobileNumConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileNumConfirmFragment_MembersInjector implements MembersInjector<MobileNumConfirmFragment> {
  private final Provider<MobileNumConfirmPresenter> mPresenterProvider;

  public MobileNumConfirmFragment_MembersInjector(
      Provider<MobileNumConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileNumConfirmFragment> create(
      Provider<MobileNumConfirmPresenter> mPresenterProvider) {
    return new MobileNumConfirmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileNumConfirmFragment instance) {
    // get() runs once per injection, so whether two fragments share one presenter depends on the
    // Provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
