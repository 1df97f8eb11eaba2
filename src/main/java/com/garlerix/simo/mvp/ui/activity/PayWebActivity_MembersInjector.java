/*
 * Gives a PayWebActivity its presenter. The constructor or create() stores a provider, and each
 * injectMembers call takes a PayWebPresenter from it and passes it to the base activity's
 * injector, which sets the activity's presenter field.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.PayWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWebActivity_MembersInjector implements MembersInjector<PayWebActivity> {
  private final Provider<PayWebPresenter> mPresenterProvider;

  public PayWebActivity_MembersInjector(Provider<PayWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayWebActivity> create(
      Provider<PayWebPresenter> mPresenterProvider) {
    return new PayWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayWebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
