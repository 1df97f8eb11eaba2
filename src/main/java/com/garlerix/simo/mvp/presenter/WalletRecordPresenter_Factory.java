package com.garlerix.simo.mvp.presenter;

import com.garlerix.simo.mvp.contract.WalletRecordContract;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class WalletRecordPresenter_Factory implements Factory<WalletRecordPresenter> {
  private final Provider<WalletRecordContract.Model> modelProvider;

  private final Provider<WalletRecordContract.View> rootViewProvider;

  public WalletRecordPresenter_Factory(
      Provider<WalletRecordContract.Model> modelProvider,
      Provider<WalletRecordContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WalletRecordPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static WalletRecordPresenter provideInstance(
      Provider<WalletRecordContract.Model> modelProvider,
      Provider<WalletRecordContract.View> rootViewProvider) {
    return new WalletRecordPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static WalletRecordPresenter_Factory create(
      Provider<WalletRecordContract.Model> modelProvider,
      Provider<WalletRecordContract.View> rootViewProvider) {
    return new WalletRecordPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static WalletRecordPresenter newWalletRecordPresenter(
      WalletRecordContract.Model model, WalletRecordContract.View rootView) {
    return new WalletRecordPresenter(model, rootView);
  }
}
