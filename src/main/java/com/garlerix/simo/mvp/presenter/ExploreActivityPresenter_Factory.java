package com.garlerix.simo.mvp.presenter;

import com.garlerix.simo.mvp.contract.ExploreActivityContract;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ExploreActivityPresenter_Factory implements Factory<ExploreActivityPresenter> {
  private final Provider<ExploreActivityContract.Model> modelProvider;

  private final Provider<ExploreActivityContract.View> rootViewProvider;

  public ExploreActivityPresenter_Factory(
      Provider<ExploreActivityContract.Model> modelProvider,
      Provider<ExploreActivityContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExploreActivityPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static ExploreActivityPresenter provideInstance(
      Provider<ExploreActivityContract.Model> modelProvider,
      Provider<ExploreActivityContract.View> rootViewProvider) {
    return new ExploreActivityPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ExploreActivityPresenter_Factory create(
      Provider<ExploreActivityContract.Model> modelProvider,
      Provider<ExploreActivityContract.View> rootViewProvider) {
    return new ExploreActivityPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ExploreActivityPresenter newExploreActivityPresenter(
      ExploreActivityContract.Model model, ExploreActivityContract.View rootView) {
    return new ExploreActivityPresenter(model, rootView);
  }
}
