/*
 * Supplies the fragment's presenter during injection: each injectMembers call takes one instance
 * from mPresenterProvider and hands it to BaseFragment_MembersInjector.injectMPresenter, which
 * sets the fragment's mPresenter field.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.RegisteredEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredEmailFragment_MembersInjector implements MembersInjector<RegisteredEmailFragment> {
  private final Provider<RegisteredEmailPresenter> mPresenterProvider;

  public RegisteredEmailFragment_MembersInjector(
      Provider<RegisteredEmailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that matches the constructor. It lets a component build the injector from the
   * presenter provider alone.
   */
  public static MembersInjector<RegisteredEmailFragment> create(
      Provider<RegisteredEmailPresenter> mPresenterProvider) {
    return new RegisteredEmailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisteredEmailFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
