package com.garlerix.simo.mvp.presenter;

import com.garlerix.simo.mvp.contract.PayContract;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<PayContract.Model> modelProvider;

  private final Provider<PayContract.View> rootViewProvider;

  public PayPresenter_Factory(
      Provider<PayContract.Model> modelProvider, Provider<PayContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PayPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static PayPresenter provideInstance(
      Provider<PayContract.Model> modelProvider, Provider<PayContract.View> rootViewProvider) {
    return new PayPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static PayPresenter_Factory create(
      Provider<PayContract.Model> modelProvider, Provider<PayContract.View> rootViewProvider) {
    return new PayPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static PayPresenter newPayPresenter(PayContract.Model model, PayContract.View rootView) {
    return new PayPresenter(model, rootView);
  }
}
