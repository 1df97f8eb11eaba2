package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import com.garlerix.simo.mvp.contract.AboutContract;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AboutContract.Model> modelProvider;

  private final Provider<AboutContract.View> rootViewProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutPresenter_Factory(
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mApplicationProvider);
  }

  public static AboutPresenter provideInstance(
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider) {
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), rootViewProvider.get());
    AboutPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutPresenter_Factory create(
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutPresenter_Factory(modelProvider, rootViewProvider, mApplicationProvider);
  }

  public static AboutPresenter newAboutPresenter(
      AboutContract.Model model, AboutContract.View rootView) {
    return new AboutPresenter(model, rootView);
  }
}
