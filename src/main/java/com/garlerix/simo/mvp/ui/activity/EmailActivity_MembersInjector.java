/*
 * Dagger members injector for EmailActivity: injectMembers takes an EmailPresenter from its
 * provider and stores it as the base activity's mPresenter through the base injector, the only
 * injected member.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.EmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
  /**
   * Held as a provider, so each injection asks for the presenter again.
   */
  private final Provider<EmailPresenter> mPresenterProvider;

  public EmailActivity_MembersInjector(Provider<EmailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailActivity> create(Provider<EmailPresenter> mPresenterProvider) {
    return new EmailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
