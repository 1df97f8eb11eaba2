/*
 * Supplies ForgetPswActivity with its presenter: injectMembers takes one from the provider and
 * sets it through the base activity's injector, which owns the mPresenter field. This injector
 * sets nothing else.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.ForgetPswPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPswActivity_MembersInjector implements MembersInjector<ForgetPswActivity> {
  private final Provider<ForgetPswPresenter> mPresenterProvider;

  public ForgetPswActivity_MembersInjector(Provider<ForgetPswPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that wraps the provider in a new injector.
  public static MembersInjector<ForgetPswActivity> create(
      Provider<ForgetPswPresenter> mPresenterProvider) {
    return new ForgetPswActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPswActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
