/*
 * Gives a RegisteredActivity its presenter. The constructor or create() stores a provider, and
 * each injectMembers call takes a RegisteredPresenter from it and passes it to the base activity's
 * injector, which assigns it to the activity's presenter field.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.RegisteredPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredActivity_MembersInjector implements MembersInjector<RegisteredActivity> {
  private final Provider<RegisteredPresenter> mPresenterProvider;

  public RegisteredActivity_MembersInjector(Provider<RegisteredPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisteredActivity> create(
      Provider<RegisteredPresenter> mPresenterProvider) {
    return new RegisteredActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisteredActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
