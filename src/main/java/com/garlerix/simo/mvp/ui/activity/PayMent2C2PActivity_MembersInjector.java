/*
 * Dagger members injector for PayMent2C2PActivity. It keeps a provider of PayMent2C2PPresenter,
 * and on each injection it asks the provider for a presenter and passes it to the shared
 * BaseActivity injector, which assigns it to the activity.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.PayMent2C2PPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMent2C2PActivity_MembersInjector implements MembersInjector<PayMent2C2PActivity> {
  private final Provider<PayMent2C2PPresenter> mPresenterProvider;

  public PayMent2C2PActivity_MembersInjector(Provider<PayMent2C2PPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayMent2C2PActivity> create(
      Provider<PayMent2C2PPresenter> mPresenterProvider) {
    return new PayMent2C2PActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayMent2C2PActivity instance) {
    // The provider is queried on every call; its scope decides whether repeated injections share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
