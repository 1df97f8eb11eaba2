package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import dagger.MembersInjector;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<Application> mApplicationProvider;

  public SplashPresenter_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<Application> mApplicationProvider) {
    return new SplashPresenter_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(SplashPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
