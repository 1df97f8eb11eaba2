/*
 * Supplies a MobileNumLinkFragment with its presenter. injectMembers pulls a
 * MobileNumLinkPresenter from the stored Provider and assigns it to the fragment's mPresenter
 * through BaseFragment_MembersInjector; the fragment's goNext later calls that presenter.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.MobileNumLinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileNumLinkFragment_MembersInjector implements MembersInjector<MobileNumLinkFragment> {
  private final Provider<MobileNumLinkPresenter> mPresenterProvider;

  public MobileNumLinkFragment_MembersInjector(
      Provider<MobileNumLinkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileNumLinkFragment> create(
      Provider<MobileNumLinkPresenter> mPresenterProvider) {
    return new MobileNumLinkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileNumLinkFragment instance) {
    // get() runs once per injection, so sharing a presenter across fragments depends on the
    // Provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
