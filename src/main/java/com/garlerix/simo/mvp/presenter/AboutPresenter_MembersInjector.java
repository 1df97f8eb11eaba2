package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import dagger.MembersInjector;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<Application> mApplicationProvider;

  public AboutPresenter_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutPresenter> create(Provider<Application> mApplicationProvider) {
    return new AboutPresenter_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(AboutPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
