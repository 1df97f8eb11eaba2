/*
 * Sets an activity's presenter from a provider: create wraps the provider, and each injectMembers
 * call asks it for a presenter and has BaseActivity_MembersInjector store that presenter on the
 * given instance.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<MyAccountPresenter> mPresenterProvider;

  public MyAccountActivity_MembersInjector(Provider<MyAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<MyAccountPresenter> mPresenterProvider) {
    return new MyAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
