/*
 * Dagger members injector for DirectRecordActivity. It holds one provider per injected member, and
 * injectMembers takes a value from each provider and assigns it. The presenter goes into
 * mPresenter through the base activity's injector. The two adapters are then written directly into
 * the activity's package-visible fields, which is why those fields cannot be private.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.AppRecordPresenter;
import com.garlerix.simo.mvp.ui.adapter.AppRecordAdapter;
import com.garlerix.simo.mvp.ui.adapter.DirecitonalMergeAppDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectRecordActivity_MembersInjector implements MembersInjector<DirectRecordActivity> {
  /**
   * The injector holds providers rather than values, so every injectMembers call asks them again.
   */
  private final Provider<AppRecordPresenter> mPresenterProvider;

  private final Provider<AppRecordAdapter> appRecordAdapterProvider;

  private final Provider<DirecitonalMergeAppDetailAdapter> direcitonalMergeAppDetailAdapterProvider;

  public DirectRecordActivity_MembersInjector(
      Provider<AppRecordPresenter> mPresenterProvider,
      Provider<AppRecordAdapter> appRecordAdapterProvider,
      Provider<DirecitonalMergeAppDetailAdapter> direcitonalMergeAppDetailAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appRecordAdapterProvider = appRecordAdapterProvider;
    this.direcitonalMergeAppDetailAdapterProvider = direcitonalMergeAppDetailAdapterProvider;
  }

  public static MembersInjector<DirectRecordActivity> create(
      Provider<AppRecordPresenter> mPresenterProvider,
      Provider<AppRecordAdapter> appRecordAdapterProvider,
      Provider<DirecitonalMergeAppDetailAdapter> direcitonalMergeAppDetailAdapterProvider) {
    return new DirectRecordActivity_MembersInjector(mPresenterProvider, appRecordAdapterProvider, direcitonalMergeAppDetailAdapterProvider);
  }

  @Override
  public void injectMembers(DirectRecordActivity instance) {
    // The presenter is set first, then both adapters, and all three are in place before
    // injectMembers returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppRecordAdapter(instance, appRecordAdapterProvider.get());
    injectDirecitonalMergeAppDetailAdapter(instance, direcitonalMergeAppDetailAdapterProvider.get());
  }

  /**
   * Static, so the field can be set without building this injector.
   */
  public static void injectAppRecordAdapter(DirectRecordActivity instance,
      AppRecordAdapter appRecordAdapter) {
    instance.appRecordAdapter = appRecordAdapter;
  }

  public static void injectDirecitonalMergeAppDetailAdapter(
      DirectRecordActivity instance,
      DirecitonalMergeAppDetailAdapter direcitonalMergeAppDetailAdapter) {
    instance.direcitonalMergeAppDetailAdapter = direcitonalMergeAppDetailAdapter;
  }
}
