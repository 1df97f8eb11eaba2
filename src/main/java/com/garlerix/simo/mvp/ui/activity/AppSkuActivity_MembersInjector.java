package com.garlerix.simo.mvp.ui.activity;

import com.garlerix.simo.mvp.presenter.AppSkuPresenter;
import com.garlerix.simo.mvp.ui.adapter.AppSkuAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AppSkuActivity_MembersInjector implements MembersInjector<AppSkuActivity> {
  private final Provider<AppSkuPresenter> mPresenterProvider;

  private final Provider<AppSkuAdapter> appSkuAdapterProvider;

  public AppSkuActivity_MembersInjector(
      Provider<AppSkuPresenter> mPresenterProvider, Provider<AppSkuAdapter> appSkuAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appSkuAdapterProvider = appSkuAdapterProvider;
  }

  public static MembersInjector<AppSkuActivity> create(
      Provider<AppSkuPresenter> mPresenterProvider, Provider<AppSkuAdapter> appSkuAdapterProvider) {
    return new AppSkuActivity_MembersInjector(mPresenterProvider, appSkuAdapterProvider);
  }

  @Override
  public void injectMembers(AppSkuActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppSkuAdapter(instance, appSkuAdapterProvider.get());
  }

  public static void injectAppSkuAdapter(AppSkuActivity instance, AppSkuAdapter appSkuAdapter) {
    instance.appSkuAdapter = appSkuAdapter;
  }
}
