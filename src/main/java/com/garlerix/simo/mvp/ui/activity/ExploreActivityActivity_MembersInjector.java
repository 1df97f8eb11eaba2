/*
 * Dagger members injector for ExploreActivityActivity. It keeps a provider for
 * ExploreActivityPresenter, and injectMembers takes one presenter from it and sets it as
 * mPresenter through the base activity injector.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.ExploreActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreActivityActivity_MembersInjector implements MembersInjector<ExploreActivityActivity> {
  /**
   * The constructor and create build the same injector around this provider.
   */
  private final Provider<ExploreActivityPresenter> mPresenterProvider;

  public ExploreActivityActivity_MembersInjector(
      Provider<ExploreActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExploreActivityActivity> create(
      Provider<ExploreActivityPresenter> mPresenterProvider) {
    return new ExploreActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExploreActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
